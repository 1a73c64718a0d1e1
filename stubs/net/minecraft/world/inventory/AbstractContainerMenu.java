// Stand-in for Minecraft 1.20.1: a menu open on a player's screen.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> type;

    /**
     * The id is dropped here, while the real menu keeps it as its container id.
     */
    protected AbstractContainerMenu(@Nullable MenuType<?> type, int id) {
        this.type = type;
    }

    public MenuType<?> getType() {
        return type;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);
}

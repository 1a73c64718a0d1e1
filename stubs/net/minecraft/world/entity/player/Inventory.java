// Stand-in for Minecraft 1.20.1: a player's inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>();

    /**
     * Appends with no limit and no merging, where the real add fills a fixed set of slots.
     */
    public void add(ItemStack stack) {
        items.add(stack);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void m_6211_() {
        items.clear();
    }
}

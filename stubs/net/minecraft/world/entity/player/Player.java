// Stand-in for Minecraft 1.20.1: a player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final String name;

    protected Player(Level level, String name) {
        // No entity type is passed here, while Minecraft's player passes the player type.
        super(null, level);
        this.name = name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public abstract boolean m_7500_();

    public abstract boolean m_5833_();
}

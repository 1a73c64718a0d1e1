// Stand-in for Minecraft 1.20.1: anything with a position in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public boolean m_213877_() {
        return removed;
    }

    /** Takes the entity out of its level for good, as a logout does to a player. */
    public void remove() {
        level.removeEntity(this);
        removed = true;
    }

    public Level m_9236_() {
        return level;
    }

    public MinecraftServer m_20194_() {
        // Casting the level to ServerLevel throws on any other level, where the real getServer
        // returns that level's server.
        return ((ServerLevel) level).m_7654_();
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /**
     * Every entity type gets the same 0.6 by 1.8 box here, while the real box follows the type's
     * size.
     */
    public AABB box() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public Component m_7755_() {
        return Component.m_237113_(String.valueOf(type));
    }

    public void m_213846_(Component message) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** Places the entity in a level at a point, taking it out of the level it was in. */
    public void moveTo(Level level, double x, double y, double z, float yRot, float xRot) {
        this.level.removeEntity(this);
        this.level = level;
        level.addEntity(this);
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Moves this same entity and returns it, where the real method makes a copy in the destination
     * for an entity that isn't a player.
     */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        return teleporter.placeEntity(this, (ServerLevel) level, destination, yRot, spawnPortal -> {
            moveTo(destination, x, y, z, yRot, xRot);
            return this;
        });
    }
}

/*
 * Defines a zombie variant that rejects all damage, spawns only from a spawn egg or a command,
 * starts from the zombie attribute set with three values raised, and plays the mod's own idle,
 * hurt and death sounds.
 */
package net.mcreator.structuremaze.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TerrorZombieEntity
extends Zombie {
    public TerrorZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Reports every damage attempt as rejected, whatever its source or amount.
        return false;
    }

    @Override
    public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
        // Any other spawn reason, such as natural or spawner spawning, is refused.
        return reason == MobSpawnType.SPAWN_EGG || reason == MobSpawnType.COMMAND;
    }

    /**
     * As a static method it hides Zombie's builder of the same name rather than overriding it; it
     * starts from the zombie set and replaces three values with 0.4, 10.0 and 2048.0.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
            .m_22268_(Attributes.f_22279_, 0.4)
            .m_22268_(Attributes.f_22281_, 10.0)
            .m_22268_(Attributes.f_22276_, 2048.0);
    }

    @Override
    protected SoundEvent m_7515_() {
        // Each call builds a fresh sound event from the mod's id; the same holds for the hurt and
        // death sounds below.
        return SoundEvent.m_262824_(new ResourceLocation("structure_maze", "terror_idle"));
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvent.m_262824_(new ResourceLocation("structure_maze", "terror_hurt"));
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvent.m_262824_(new ResourceLocation("structure_maze", "terror_death"));
    }
}

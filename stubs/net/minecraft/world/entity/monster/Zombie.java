// Stand-in for Minecraft 1.20.1: the zombie, with its base attributes, spawn rule and sounds.
package net.minecraft.world.entity.monster;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Zombie extends LivingEntity {
    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /**
     * Gives only max health 20, speed 0.23 and attack damage 3, while the real zombie also sets
     * armor and follow range.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return new AttributeSupplier.Builder()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 3.0);
    }

    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
        return true;
    }

    protected SoundEvent m_7515_() {
        return SoundEvent.m_262824_(new ResourceLocation("entity.zombie.ambient"));
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvent.m_262824_(new ResourceLocation("entity.zombie.hurt"));
    }

    protected SoundEvent m_5592_() {
        return SoundEvent.m_262824_(new ResourceLocation("entity.zombie.death"));
    }
}

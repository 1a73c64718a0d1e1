// Stand-in for Minecraft 1.20.1: an entity with health, attributes and effects.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type == null ? AttributeSupplier.PLAYER : AttributeSupplier.DEFAULTS.get(type);
        if (attributes == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        health = (float) attributeValue(Attributes.f_22276_);
    }

    public double attributeValue(Attribute attribute) {
        return attributes.value(attribute);
    }

    public float health() {
        return health;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Takes off the full amount and always reports a hit, ignoring armor and invulnerability,
        // unlike the real hurt.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // An existing effect of the same kind is replaced outright, where the real addEffect
        // merges the two.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public Map<MobEffect, MobEffectInstance> effects() {
        return effects;
    }

    public void tick() {
        effects.values().removeIf(effect -> !effect.tickDown());
    }
}

// Stand-in for Minecraft 1.20.1: the particle types the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123798_ = new SimpleParticleType("minecraft:particle");
}

// Stand-in for Minecraft 1.20.1: an effect on an entity with its time left; Integer.MAX_VALUE never runs out.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean tickDown() {
        if (duration != Integer.MAX_VALUE) {
            duration--;
        }
        return duration > 0;
    }
}

// Stand-in for Minecraft 1.20.1: the built-in registries the mod reads.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class BuiltInRegistries {
    public static final Registry<SoundEvent> f_256894_ = Registry.of(ResourceKey.<SoundEvent>createRegistryKey(new ResourceLocation("sound_event")));
}

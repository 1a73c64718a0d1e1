// Stand-in for Minecraft 1.20.1: keys of the vanilla creative tabs; VANILLA lists the ones the host builds.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("building_blocks"));
    public static final List<ResourceKey<CreativeModeTab>> VANILLA = List.of(f_256788_,
            ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("functional_blocks")));
}

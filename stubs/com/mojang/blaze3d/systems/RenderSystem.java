// Stand-in for Minecraft 1.20.1: render state; nothing is rendered here.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    public static void setShaderTexture(int unit, ResourceLocation texture) {
    }
}

// Stand-in for Minecraft 1.20.1: vertex buffers; nothing is drawn into them here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}

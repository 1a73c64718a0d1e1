// Stand-in for Minecraft 1.20.1: 2D drawing; each call is kept as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import standin.Assets;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        m_280411_(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    /** Draws the texture region at u, v of uWidth by vHeight stretched to width by height. */
    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height + " from " + (int) u + "," + (int) v + " " + uWidth + "x" + vHeight
                + (Assets.textureExists(texture) ? "" : " MISSING"));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %d,%d %08x", x1, y1, x2, y2, color));
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawn.add(String.format("text '%s' %d,%d %08x", text, x, y, color));
    }
}

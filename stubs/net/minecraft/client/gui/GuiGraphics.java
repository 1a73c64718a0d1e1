// Stand-in for Minecraft 1.20.1: 2D drawing; each call is kept as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import standin.Assets;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height + (Assets.textureExists(texture) ? "" : " MISSING"));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %d,%d %08x", x1, y1, x2, y2, color));
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawn.add(String.format("text '%s' %d,%d %08x", text, x, y, color));
    }
}

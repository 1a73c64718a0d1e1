// Stand-in for Minecraft 1.20.1: the font; measures text at 6 units a character and keeps what was drawn in the world.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public class Font {
    public final int f_92714_ = 9;
    public final List<Drawn> drawn = new ArrayList<>();

    public int m_92852_(FormattedText text) {
        return text.getString().length() * 6;
    }

    /**
     * Shadow, display mode, background colour, buffer and light are ignored; only the text, its
     * colour and the placed matrix are kept.
     */
    public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer,
                         DisplayMode mode, int backgroundColor, int packedLight) {
        drawn.add(new Drawn(text.getString(), color, new Matrix4f(matrix).translate(x, y, 0)));
        return (int) x + m_92852_(text);
    }

    public enum DisplayMode {
        POLYGON_OFFSET
    }

    public record Drawn(String text, int color, Matrix4f matrix) {
    }
}

// Stand-in for Minecraft 1.20.1: a literal or translatable chat text.
package net.minecraft.network.chat;

import standin.Assets;

public class Component implements FormattedText {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    @Override
    public String getString() {
        return translatable ? Assets.translate(text) : text;
    }

    /**
     * This gives the plain text, while Minecraft's toString shows the component's contents and
     * style instead.
     */
    @Override
    public String toString() {
        return getString();
    }
}

// Stand-in for Minecraft 1.20.1: the game window, 640 by 480 pixels at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    private final int width = 640;
    private final int height = 480;
    private final int guiScale = 2;

    public int m_85445_() {
        return width / guiScale;
    }

    public int m_85446_() {
        return height / guiScale;
    }
}

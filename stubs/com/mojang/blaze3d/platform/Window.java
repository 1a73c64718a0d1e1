// Stand-in for Minecraft 1.20.1: the game window, at a fixed GUI size.
package com.mojang.blaze3d.platform;

public class Window {
    public int m_85441_() {
        return 320;
    }

    public int m_85442_() {
        return 240;
    }
}

// Stand-in for Minecraft 1.20.1: game modes.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public int m_46392_() {
        return ordinal();
    }
}

// Stand-in for Minecraft 1.20.1: the six block directions.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final Direction[] BY_YAW = {SOUTH, WEST, NORTH, EAST};
    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Direction fromYaw(double yaw) {
        return BY_YAW[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Direction clockWise() {
        // A vertical direction comes back unchanged in this stub, while Minecraft throws for up
        // and down.
        return y != 0 ? this : BY_YAW[(indexByYaw() + 1) & 3];
    }

    public boolean alongZ() {
        return z != 0;
    }

    public boolean alongX() {
        return x != 0;
    }

    private int indexByYaw() {
        for (int i = 0; i < 4; i++) {
            if (BY_YAW[i] == this) {
                return i;
            }
        }
        return 0;
    }

    /** The yaw of a horizontal direction: south 0, west 90, north 180, east 270. */
    public float m_122435_() {
        return indexByYaw() * 90.0F;
    }
}

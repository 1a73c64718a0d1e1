// Stand-in for Minecraft 1.20.1: mirroring across the X or Z axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        boolean flips = this == LEFT_RIGHT ? direction.alongZ() : this == FRONT_BACK && direction.alongX();
        return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}

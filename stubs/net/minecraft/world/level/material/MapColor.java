// Stand-in for Minecraft 1.20.1: map colours.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283947_ = new MapColor();
}

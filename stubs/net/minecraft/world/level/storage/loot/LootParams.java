// Stand-in for Minecraft 1.20.1: loot parameters.
package net.minecraft.world.level.storage.loot;

public class LootParams {
    public static class Builder {
    }
}

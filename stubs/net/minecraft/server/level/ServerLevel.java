// Stand-in for Minecraft 1.20.1: a level on the server.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();
    public final List<String> placedStructures = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(server, dimension);
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public BlockPos m_220360_() {
        // This is fixed at 0, 64, 0 in this stub, while Minecraft returns the spawn point saved
        // with the world.
        return new BlockPos(0, 64, 0);
    }

    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type + " x" + count);
        return count;
    }
}

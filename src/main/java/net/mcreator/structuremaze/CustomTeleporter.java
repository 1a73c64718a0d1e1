/*
 * Implements Forge's ITeleporter so that a player crossing dimensions lands at one fixed position
 * given at construction. Any other entity gets the default placement through repositionEntity.
 */
package net.mcreator.structuremaze;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public class CustomTeleporter implements ITeleporter {
    private final ServerLevel level;
    private final Vec3 fixedDestination;

    public CustomTeleporter(ServerLevel level, Vec3 fixedDestination) {
        this.level = level;
        this.fixedDestination = fixedDestination;
    }

    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
        // A player is passed to m_8999_ with the stored x, y and z, the incoming yaw and its own
        // m_146909_ value, and the same player object is returned. For any other entity,
        // apply(false) hands placement back to the caller's function.
        if (entity instanceof ServerPlayer player) {
            player.m_8999_(destWorld,
                    fixedDestination.f_82479_,
                    fixedDestination.f_82480_,
                    fixedDestination.f_82481_,
                    yaw,
                    player.m_146909_());
            return player;
        } else {
            return repositionEntity.apply(false);
        }
    }
}

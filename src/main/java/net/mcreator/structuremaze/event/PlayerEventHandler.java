/*
 * When a server player logs in with the maze as their saved dimension, moves them to a fixed start
 * point in that level, tells them so and logs the move. The start coordinates are constants kept
 * here, apart from the maze spawn point that MazeEventHandler uses for entry.
 */
package net.mcreator.structuremaze.event;

import net.mcreator.structuremaze.StructureMazeMod;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "structure_maze", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerEventHandler {
    private static final ResourceLocation LABYRINTH_DIMENSION_ID = StructureMazeMod.MAZE_DIMENSION.m_135782_();
    /**
     * The coordinates are used with no half-block offset, so X 7.0 puts the player on a block
     * edge. A yaw of 90 faces negative X, and a pitch of 0 looks level.
     */
    private static final double START_X = 7.0;
    private static final double START_Y = 5.0;
    private static final double START_Z = 78.0;
    private static final float START_YAW = 90.0f;
    private static final float START_PITCH = 0.0f;

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // Dimensions are compared by their location ids rather than by the keys themselves.
            if (serverPlayer.m_9236_().m_46472_().m_135782_().equals(LABYRINTH_DIMENSION_ID)) {
                // The cast holds because a server player's level is a ServerLevel; position is set
                // directly in the current level, with no dimension change.
                serverPlayer.m_8999_((ServerLevel)serverPlayer.m_9236_(), START_X, START_Y, START_Z, START_YAW, START_PITCH);
                serverPlayer.m_213846_(Component.m_237113_("\u00a1Has regresado al punto de partida del laberinto!"));
                StructureMazeMod.LOGGER.info("El jugador " + serverPlayer.m_7755_().getString() + " ha sido teletransportado al inicio del laberinto.");
            }
        }
    }
}

/*
 * Moves players into the maze dimension, keeps them in adventure mode there and provides a way
 * out. initiateDelayedMazeEntry waits 80 server ticks and, on the first entry in a world, places
 * the maze template and records that in a game rule. After 10 more ticks it teleports the player
 * to the maze spawn point and sets their respawn there. Each server player tick forces adventure
 * mode inside the maze on anyone not in creative or spectator mode. The out_maze command sends a
 * player in the maze to the overworld spawn and returns adventure players to survival.
 */
package net.mcreator.structuremaze.event;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.structuremaze.CustomTeleporter;
import net.mcreator.structuremaze.StructureMazeMod;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "structure_maze", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MazeEventHandler {
    /**
     * The message goes out at once; at 20 ticks per second the queued 80-tick delay is about four
     * seconds. The player object is captured for later use, which is why placement checks whether
     * it is still present.
     */
    public static void initiateDelayedMazeEntry(ServerPlayer player, ServerLevel currentLevel) {
        player.m_213846_(Component.m_237113_("\u00a7eCargando el laberinto... Esto puede tomar unos segundos."));
        StructureMazeMod.queueServerWork(80, () -> {
            // The maze level is looked up when the delay ends, not when entry is requested.
            ServerLevel destLevel = player.m_20194_().m_129880_(StructureMazeMod.MAZE_DIMENSION);
            // If the server has no level for the maze key, the player stays where they are and
            // only sees the error.
            if (destLevel == null) {
                player.m_213846_(Component.m_237113_("\u00a7cError: La dimensi\u00f3n del laberinto no se encontr\u00f3."));
                return;
            }
            // La estructura solo se genera una vez por mundo; la regla de juego lo recuerda
            boolean worldStructureSpawned = destLevel.m_7654_().m_129900_().m_46207_(StructureMazeMod.HAS_GENERATED_MAZE);
            // Both branches queue the same placement with the same 10-tick delay; only the first
            // entry places the template.
            if (!worldStructureSpawned) {
                MazeEventHandler.spawnStructure(destLevel, StructureMazeMod.MAZE_STRUCTURE_ORIGIN);
                // The rule is set right after the placement call even if the template was not
                // found, since spawnStructure places nothing and reports nothing in that case, so
                // later entries never retry.
                destLevel.m_7654_().m_129900_().m_46170_(StructureMazeMod.HAS_GENERATED_MAZE).m_46246_(true, destLevel.m_7654_());
                StructureMazeMod.queueServerWork(10, () -> MazeEventHandler.finalizePlayerPlacement(player, destLevel));
            } else {
                StructureMazeMod.queueServerWork(10, () -> MazeEventHandler.finalizePlayerPlacement(player, destLevel));
            }
        });
    }

    private static void finalizePlayerPlacement(ServerPlayer player, ServerLevel level) {
        // A player who logged out during the delay is left alone.
        if (player.m_213877_()) {
            return;
        }
        // Adding 0.5 to X and Z centres the player on the spawn block; a spawn X of 10 gives 10.5.
        // Y is used as it is, and the current yaw and pitch are kept.
        player.m_8999_(level, StructureMazeMod.MAZE_PLAYER_SPAWN_POINT.m_123341_() + 0.5, StructureMazeMod.MAZE_PLAYER_SPAWN_POINT.m_123342_(), StructureMazeMod.MAZE_PLAYER_SPAWN_POINT.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
        // The respawn point is set to the same maze block, so a player who dies respawns inside
        // the maze.
        player.m_9158_(StructureMazeMod.MAZE_DIMENSION, StructureMazeMod.MAZE_PLAYER_SPAWN_POINT, player.m_146908_(), true, true);
        player.m_213846_(Component.m_237113_("\u00a7a\u00a1El laberinto est\u00e1 listo! \u00a1Buena suerte!"));
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        ServerPlayer player = (ServerPlayer)event.getEntity();
        ServerLevel newLevel = player.m_284548_();
        if (newLevel.m_46472_().equals(StructureMazeMod.MAZE_DIMENSION)) {
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server side counts; client-side player ticks fail the
        // ServerPlayer test.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            ServerLevel currentLevel = player.m_284548_();
            // This is checked every tick, so a switch to survival inside the maze is undone on the
            // next tick, while creative and spectator players are left alone.
            if (currentLevel.m_46472_().equals(StructureMazeMod.MAZE_DIMENSION) && player.f_8941_.m_9290_() != GameType.ADVENTURE && !player.m_7500_() && !player.m_5833_()) {
                player.m_143403_(GameType.ADVENTURE);
                // The game-event packet tells the client about the new mode so its interface
                // matches the server.
                player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132156_, GameType.ADVENTURE.m_46392_()));
            }
        }
    }

    /**
     * Loads the template by a fixed id and places it with no rotation or mirroring, using pos as
     * both the placement position and the pivot; if the template is missing, nothing happens.
     */
    private static void spawnStructure(ServerLevel level, BlockPos pos) {
        MinecraftServer server = level.m_7654_();
        StructureTemplateManager templateManager = server.m_236738_();
        ResourceLocation location = new ResourceLocation("structure_maze", "my_custom_structure");
        templateManager.m_230407_(location).ifPresent(template -> {
            StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false);
            RandomSource random = RandomSource.m_216327_();
            template.m_230328_(level, pos, pos, settings, random, 0);
            System.out.println("Structure 'my_custom_structure' generated at " + pos);
        });
    }

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // The command returns 1 on success and 0 on each failure path, which sends an error
        // message to the source.
        dispatcher.register(Commands.m_82127_("out_maze").requires(source -> source.m_230897_()).executes(context -> {
            ServerPlayer player;
            try {
                player = context.getSource().m_81375_();
            }
            catch (CommandSyntaxException e) {
                context.getSource().m_81352_(Component.m_237113_("Solo los jugadores pueden usar este comando."));
                return 0;
            }
            ServerLevel currentLevel = player.m_284548_();
            if (currentLevel.m_46472_().equals(StructureMazeMod.MAZE_DIMENSION)) {
                ServerLevel overworldLevel = player.m_20194_().m_129880_(Level.f_46428_);
                if (overworldLevel != null) {
                    BlockPos overworldSpawnPos = overworldLevel.m_220360_();
                    // The overworld shared spawn is used as the target without a half-block
                    // offset, unlike entry into the maze.
                    player.changeDimension(overworldLevel, new CustomTeleporter(overworldLevel, new Vec3(overworldSpawnPos.m_123341_(), overworldSpawnPos.m_123342_(), overworldSpawnPos.m_123343_())));
                    // The respawn point is moved back to the overworld spawn, replacing the maze
                    // respawn set on entry.
                    player.m_9158_(Level.f_46428_, overworldSpawnPos, player.m_146908_(), true, true);
                    // Only adventure mode is switched back to survival; any other mode is kept.
                    if (player.f_8941_.m_9290_() == GameType.ADVENTURE) {
                        player.m_143403_(GameType.SURVIVAL);
                        player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132156_, GameType.SURVIVAL.m_46392_()));
                    }
                    context.getSource().m_288197_(() -> Component.m_237113_("Has regresado al Overworld."), false);
                    return 1;
                }
                context.getSource().m_81352_(Component.m_237113_("No se pudo encontrar el Overworld."));
                return 0;
            }
            context.getSource().m_81352_(Component.m_237113_("Este comando solo se puede usar dentro del laberinto."));
            return 0;
        }));
    }
}

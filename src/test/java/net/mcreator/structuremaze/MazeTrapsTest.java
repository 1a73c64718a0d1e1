/*
 * Checks the maze's trap and music blocks through the shared Host server. Most tests have a player
 * join at y 11 above a trap placed at y 10, some after moving into the maze level. Each test uses
 * its own coordinates, between 5000 and 5700, so their blocks stay apart. Server ticks are counted
 * out exactly, and effects, sent packets, level sounds, particles and client frames are read back
 * as short strings for comparison.
 */
package net.mcreator.structuremaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.structuremaze.block.Bt2Block;
import net.mcreator.structuremaze.client.gui.ClientScareOverlay;
import net.mcreator.structuremaze.network.ScarePacket;
import net.mcreator.structuremaze.util.MusicManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class MazeTrapsTest {
    private static final Host HOST = Host.get();
    private static final ServerLevel MAZE = HOST.server.m_129880_(StructureMazeMod.MAZE_DIMENSION);

    /**
     * Lists each active effect as name, amplifier and remaining duration, such as "nausea 0 180".
     */
    private static List<String> effects(ServerPlayer player) {
        return player.effects().values().stream().map(e -> e.getEffect().name() + " " + e.getAmplifier() + " " + e.getDuration()).toList();
    }

    /**
     * Stop and play sound packets become their name and source, and other packets become their
     * class name. ClientboundGameEventPacket entries are filtered out.
     */
    private static List<String> packets(ServerPlayer player) {
        return player.f_8906_.sent.stream().map(p -> p instanceof ClientboundStopSoundPacket s ? "stop " + s.name + " " + s.source
                : p instanceof ClientboundSoundPacket s ? "play " + s.sound.value().getLocation() + " " + s.source : p.getClass().getSimpleName())
                .filter(p -> !p.equals("ClientboundGameEventPacket")).toList();
    }

    /**
     * Joins the player in Level.f_46428_ at (x, 11, x), then passes the maze level and the same
     * coordinates to m_8999_. With x 5000.5, the player stands over block (5000, 10, 5000).
     */
    private static ServerPlayer joinInMaze(MinecraftServer server, String name, double x) {
        ServerPlayer player = server.join(name, Level.f_46428_, x, 11, x);
        player.m_8999_(server.m_129880_(StructureMazeMod.MAZE_DIMENSION), x, 11, x, 0, 0);
        return player;
    }

    private static int signal(BlockState state, Level level, BlockPos pos) {
        return state.m_60734_().m_6378_(state, level, pos, Direction.UP);
    }

    /**
     * On a separate fresh server, the first tick on bt_2 logs one terror_roar at the block, gives
     * signal 15 and clears an effect added beforehand. 24 ticks later, blindness and night vision
     * last 2147483647 ticks, Integer.MAX_VALUE, and nausea lasts 180.
     */
    @Test
    void bt2FirstStepRoarsPowersAndBlindsEvenInAYoungWorld() {
        MinecraftServer young = new MinecraftServer(List.of(Level.f_46428_, StructureMazeMod.MAZE_DIMENSION));
        ServerLevel maze = young.m_129880_(StructureMazeMod.MAZE_DIMENSION);
        ServerPlayer player = joinInMaze(young, "bt2_young", 5000.5);
        BlockPos pos = new BlockPos(5000, 10, 5000);
        BlockState state = HOST.place(player, "bt_2", pos);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 999, 0, false, false));
        young.tick();
        assertEquals(List.of("structure_maze:terror_roar " + pos), maze.sounds);
        assertEquals(15, signal(state, maze, pos));
        assertEquals(List.of(), effects(player));
        young.tick(24);
        assertEquals(List.of("blindness 0 2147483647", "night_vision 0 2147483647", "nausea 0 180"), effects(player));
    }

    /**
     * bt_2 holds 15 through tick 39 and drops to 0 at tick 40, updating neighbours at its position
     * once per change. With the player still on it, no second roar comes by tick 3600 (39 + 1 +
     * 3560), but one comes at tick 3601.
     */
    @Test
    void bt2PulseEndsThroughTheMazeAfter40TicksAndCoolsDownFor3600() {
        ServerPlayer player = joinInMaze(HOST.server, "bt2_cooldown", 5100.5);
        BlockPos pos = new BlockPos(5100, 10, 5100);
        BlockState state = HOST.place(player, "bt_2", pos);
        HOST.server.tick(39);
        assertEquals(15, signal(state, MAZE, pos));
        HOST.server.tick();
        assertEquals(0, signal(state, MAZE, pos));
        assertEquals(List.of(pos, pos), MAZE.neighbourUpdates.stream().filter(pos::equals).toList());
        HOST.server.tick(3560);
        assertEquals(1, MAZE.sounds.stream().filter(s -> s.endsWith(pos.toString())).count());
        HOST.server.tick();
        assertEquals(2, MAZE.sounds.stream().filter(s -> s.endsWith(pos.toString())).count());
    }

    /**
     * bt_6 sends one round of three stops and a play. The round repeats only at tick 10801, 10800
     * ticks after the first, while blindness and night vision are held at 220. Moving onto bt_7,
     * three blocks east, drops the timer, sends four stops and removes both effects.
     */
    @Test
    void bt6PlaysMusicAndKeepsEffectsUntilBt7StopsIt() {
        ServerPlayer player = joinInMaze(HOST.server, "music", 5200.5);
        HOST.place(player, "bt_6", new BlockPos(5200, 10, 5200));
        HOST.place(player, "bt_7", new BlockPos(5203, 10, 5200));
        List<String> round = List.of("stop minecraft:music.menu MUSIC", "stop minecraft:music.game MUSIC", "stop null MUSIC",
                "play structure_maze:ambient_custom_music MUSIC");
        HOST.server.tick();
        assertTrue(MusicManager.playersWithMusic.contains(player.m_20148_()));
        assertEquals(round, packets(player));
        HOST.server.tick(10799);
        assertEquals(List.of("blindness 0 220", "night_vision 0 220"), effects(player));
        assertEquals(round, packets(player));
        HOST.server.tick();
        assertEquals(8, packets(player).size());
        assertEquals(round, packets(player).subList(4, 8));
        player.m_8999_(MAZE, 5203.5, 11, 5200.5, 0, 0);
        HOST.server.tick();
        assertFalse(MusicManager.musicTimers.containsKey(player.m_20148_()));
        assertEquals(List.of("stop structure_maze:ambient_custom_music MUSIC", "stop null MUSIC", "stop null RECORDS", "stop null AMBIENT"),
                packets(player).subList(8, 12));
        assertEquals(List.of(), effects(player));
    }

    /**
     * Going back to Level.f_46428_ clears the player from both music collections and removes the
     * effects within one tick.
     */
    @Test
    void leavingTheMazeDropsMusicTracking() {
        ServerPlayer player = joinInMaze(HOST.server, "music_leaver", 5300.5);
        HOST.place(player, "bt_6", new BlockPos(5300, 10, 5300));
        HOST.server.tick();
        player.m_8999_(HOST.server.m_129880_(Level.f_46428_), 5300.5, 11, 5300.5, 0, 0);
        HOST.server.tick();
        assertFalse(MusicManager.playersWithMusic.contains(player.m_20148_()));
        assertFalse(MusicManager.musicTimers.containsKey(player.m_20148_()));
        assertEquals(List.of(), effects(player));
    }

    /**
     * On its first tick, death_0 empties the inventory, adds slowness 255 and blindness 1 for 100
     * ticks, and spawns 20 particles. It moves the player at tick 100, not 99, and clears the
     * death0_tp flag.
     */
    @Test
    void death0EmptiesBlindsAndSendsThePlayerToSpawn100TicksLater() {
        ServerLevel overworld = HOST.server.m_129880_(Level.f_46428_);
        ServerPlayer player = HOST.server.join("doomed", Level.f_46428_, 5400.5, 11, 5400.5);
        player.m_150109_().add(new ItemStack(Items.f_42415_));
        HOST.place(player, "death_0", new BlockPos(5400, 10, 5400));
        int particles = overworld.particles.size();
        HOST.server.tick();
        assertTrue(player.m_150109_().isEmpty());
        assertEquals(List.of("slowness 255 100", "blindness 1 100"), effects(player));
        assertEquals(particles + 20, overworld.particles.size());
        HOST.server.tick(99);
        assertEquals(5400.5, player.m_20185_());
        HOST.server.tick();
        // With no respawn position set by the test, the player lands at 0.5, 64.0, 0.5.
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
        assertFalse(player.getPersistentData().m_128471_("death0_tp"));

        // A player whose respawn is MAZE_PLAYER_SPAWN_POINT in the maze ends up in the maze at
        // that block's centre.
        ServerPlayer abroad = HOST.server.join("doomed_abroad", Level.f_46428_, 5410.5, 11, 5400.5);
        abroad.m_9158_(StructureMazeMod.MAZE_DIMENSION, StructureMazeMod.MAZE_PLAYER_SPAWN_POINT, 0.0F, true, false);
        HOST.place(abroad, "death_0", new BlockPos(5410, 10, 5400));
        HOST.server.tick(101);
        assertSame(MAZE, abroad.m_9236_());
        assertEquals(List.of(7.5, 5.0, 78.5), List.of(abroad.m_20185_(), abroad.m_20186_(), abroad.m_20189_()));
    }

    /**
     * Standing at x 5501.5, beside the block at the same height, a direct step call takes nothing,
     * adds no effects and sets no death0_tp flag.
     */
    @Test
    void death0TouchedFromTheSideDoesNothing() {
        ServerPlayer player = HOST.server.join("side", Level.f_46428_, 5501.5, 10, 5500.5);
        player.m_150109_().add(new ItemStack(Items.f_42415_));
        BlockPos pos = new BlockPos(5500, 10, 5500);
        BlockState state = HOST.place(player, "death_0", pos);
        state.m_60734_().m_141947_(player.m_9236_(), pos, state, player);
        assertFalse(player.m_150109_().isEmpty());
        assertEquals(List.of(), effects(player));
        assertFalse(player.getPersistentData().m_128471_("death0_tp"));
    }

    /**
     * One ScarePacket reaches the client. The client plays bt1_sonido and draws the scare image
     * over the whole 320 by 240 window for exactly 100 frames, after which the overlay is gone and
     * scareActive is false.
     */
    @Test
    void bt1ScaresTheClientWithSoundAndAFullWindowImageFor100Frames() {
        ServerPlayer player = HOST.server.join("scared", Level.f_46428_, 5600.5, 11, 5600.5);
        HOST.place(player, "bt_1", new BlockPos(5600, 10, 5600));
        HOST.server.tick();
        player.m_8999_(player.m_284548_(), 5602.5, 11, 5600.5, 0, 0);
        assertEquals(List.of("ScarePacket"), packets(player));
        assertEquals(List.of("structure_maze:bloque.bt1_sonido"), Minecraft.m_91087_().f_91074_.sounds);
        String overlay = "blit structure_maze:textures/gui/scare_image.png 0,0 320x240 from 0,0 480x260";
        for (int frame = 0; frame < 100; frame++) {
            assertTrue(Minecraft.m_91087_().renderFrame().drawn.contains(overlay));
        }
        assertFalse(Minecraft.m_91087_().renderFrame().drawn.contains(overlay));
        assertFalse(ClientScareOverlay.scareActive);
    }

    /**
     * Each of the 24 plain names places its own registered block. Facing blocks, placed after
     * m_8999_ with angle 90, face EAST, rotate clockwise to SOUTH, mirror FRONT_BACK to WEST and
     * stay EAST under LEFT_RIGHT.
     */
    @Test
    void plainBlocksPlaceAsThemselvesAndFacingOnesFaceThePlayer() {
        ServerPlayer player = HOST.server.join("builder", Level.f_46428_, 5700.5, 11, 5700.5);
        List<String> plain = List.of("scp_0", "scp_1", "scp_2", "scp_3", "scp_4", "scp_5", "scp_6", "scp_7", "scp_8", "scp_9", "scpmuro_1",
                "scpmuro_2", "scpmuro_3", "scpmuro_4", "scpmuro_5", "scpmuro_6", "scpmuro_7", "scpmuro_8", "bt_0", "bt_3", "bt_4", "bt_5", "bt_8", "bt_9");
        for (int i = 0; i < plain.size(); i++) {
            assertSame(HOST.get(ForgeRegistries.BLOCKS, plain.get(i)), HOST.place(player, plain.get(i), new BlockPos(5700 + i, 20, 5705)).m_60734_());
        }
        player.m_8999_(player.m_284548_(), 5700.5, 11, 5700.5, 90, 0);
        for (String facing : List.of("bt_2", "bt_6", "bt_7")) {
            BlockState state = HOST.place(player, facing, new BlockPos(5710, 20, 5710));
            assertEquals(Direction.EAST, state.m_61143_(Bt2Block.FACING));
            assertEquals(Direction.SOUTH, state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90).m_61143_(Bt2Block.FACING));
            assertEquals(Direction.WEST, state.m_60734_().m_6943_(state, Mirror.FRONT_BACK).m_61143_(Bt2Block.FACING));
            assertEquals(Direction.EAST, state.m_60734_().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(Bt2Block.FACING));
        }
    }
}

/*
 * Drives the maze feature end to end on the shared Host server: entering through the portal and
 * building the structure once, the mode rule inside the maze dimension, the out_maze command,
 * logging back in inside the maze, and the loot helper's seeded picks. All tests share one server
 * and one maze level, so each test uses its own player name and its own coordinates. The tests
 * that depend on the HAS_GENERATED_MAZE game rule set it themselves first. Results are read back
 * through the chat lines each player keeps, the packets recorded on its connection, and position
 * lists built by the helpers below.
 */
package net.mcreator.structuremaze;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.structuremaze.util.MazeLootHelper;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

class MazeTravelTest {
    private static final Host HOST = Host.get();
    private static final MinecraftServer SERVER = HOST.server;
    /**
     * MAZE is a static level kept across tests, so the tests count placedStructures as a
     * before-and-after difference rather than an absolute size.
     */
    private static final ServerLevel MAZE = SERVER.m_129880_(StructureMazeMod.MAZE_DIMENSION);
    /**
     * Compared exactly against the player's chat, so the leading section-sign format code is part
     * of the expected text.
     */
    private static final String LOADING = "§eCargando el laberinto... Esto puede tomar unos segundos.";

    /**
     * Packs x, y and z into one list so a whole position is checked with one assertEquals; the
     * values are doubles, so an expected 3000 must be written 3000.0.
     */
    private static List<Double> pos(Entity entity) {
        return List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }

    /**
     * Keeps only the float parameter of the ClientboundGameEventPacket instances with event
     * f_132156_ that this player's connection recorded. The mode tests compare this list with the
     * game type's id as a float, or with an empty list when no change may be sent.
     */
    private static List<Float> modePackets(ServerPlayer player) {
        return player.f_8906_.sent.stream().filter(p -> p instanceof ClientboundGameEventPacket e && e.event == ClientboundGameEventPacket.f_132156_)
                .map(p -> ((ClientboundGameEventPacket) p).param).toList();
    }

    /**
     * Joins at 0, 5, 0 in the maze dimension, then moves the player with m_8999_ to (at, 5, at)
     * and applies the mode. Distinct at values keep players from different tests apart.
     */
    private static ServerPlayer mazePlayer(String name, GameType mode, int at) {
        ServerPlayer player = SERVER.join(name, StructureMazeMod.MAZE_DIMENSION, 0, 5, 0);
        player.m_8999_(MAZE, at, 5, at, 0, 0);
        player.m_143403_(mode);
        return player;
    }

    /**
     * Writes the HAS_GENERATED_MAZE rule through the server's GameRules, passing the server along
     * with the new value; tests call it before relying on whether the maze gets built.
     */
    private static void generated(boolean value) {
        ((GameRules.BooleanValue) SERVER.m_129900_().m_46170_(StructureMazeMod.HAS_GENERATED_MAZE)).m_46246_(value, SERVER);
    }

    @Test
    void portalTakesThePlayerIntoTheMazeAndBuildsItOnce() {
        // Cleared so this entry must build the structure.
        generated(false);
        int placed = MAZE.placedStructures.size();
        ServerPlayer player = SERVER.join("portal_walker", Level.f_46428_, 3000, 64, 3000);
        BlockPos portal = new BlockPos(3001, 64, 3000);
        // Placing returns the block state, whose light emission must be 15.
        assertEquals(15, HOST.place(player, "maze_portal_block", portal).lightEmission());
        HOST.use(player, portal);
        // Using the portal consumes it: its position then holds Blocks.f_50016_.
        assertSame(Blocks.f_50016_, player.m_9236_().m_8055_(portal).m_60734_());
        assertEquals(List.of(LOADING), player.chat);
        // The move happens on exactly the 90th tick: after 89 ticks the player is still at the
        // start, and one more tick moves it.
        SERVER.tick(89);
        assertEquals(List.of(3000.0, 64.0, 3000.0), pos(player));
        SERVER.tick();
        assertSame(MAZE, player.m_9236_());
        assertEquals(List.of(7.5, 5.0, 78.5), pos(player));
        // Entry also sets the respawn dimension and point to the maze, so dying inside it respawns
        // the player there.
        assertEquals(StructureMazeMod.MAZE_DIMENSION, player.m_8963_());
        assertEquals(StructureMazeMod.MAZE_PLAYER_SPAWN_POINT, player.m_8961_());
        assertEquals(List.of(LOADING, "§a¡El laberinto está listo! ¡Buena suerte!"), player.chat);
        // Exactly one structure was added, at the maze origin, even though the player has been
        // fully moved.
        assertEquals(List.of("structure_maze:my_custom_structure " + StructureMazeMod.MAZE_STRUCTURE_ORIGIN),
                MAZE.placedStructures.subList(placed, MAZE.placedStructures.size()));
        // The rule is left set, so later entries skip building.
        assertTrue(SERVER.m_129900_().m_46207_(StructureMazeMod.HAS_GENERATED_MAZE));
    }

    @Test
    void entryWithoutAMazeLevelFailsAndALaterEntryBuildsNothing() {
        // This server knows only the overworld, so looking up the maze level fails.
        MinecraftServer bare = new MinecraftServer(List.of(Level.f_46428_));
        ServerPlayer lost = bare.join("portal_lost", Level.f_46428_, 3100, 64, 3100);
        HOST.place(lost, "maze_portal_block", new BlockPos(3101, 64, 3100));
        HOST.use(lost, new BlockPos(3101, 64, 3100));
        // Even after 100 ticks, more than the 90 a move needs, the player keeps only the loading
        // line plus the error and stays where it stood.
        bare.tick(100);
        assertEquals(List.of(LOADING, "§cError: La dimensión del laberinto no se encontró."), lost.chat);
        assertSame(bare.m_129880_(Level.f_46428_), lost.m_9236_());
        assertEquals(List.of(3100.0, 64.0, 3100.0), pos(lost));

        // With the rule already set, entry still teleports but adds no structure.
        generated(true);
        int placed = MAZE.placedStructures.size();
        ServerPlayer again = SERVER.join("portal_again", Level.f_46428_, 3200, 64, 3200);
        HOST.place(again, "maze_portal_block", new BlockPos(3201, 64, 3200));
        HOST.use(again, new BlockPos(3201, 64, 3200));
        SERVER.tick(90);
        assertSame(MAZE, again.m_9236_());
        assertEquals(placed, MAZE.placedStructures.size());
    }

    @Test
    void survivalPlayerInTheMazeTurnsToAdventure() {
        ServerPlayer player = mazePlayer("maze_survivor", GameType.SURVIVAL, 3300);
        // One tick is enough to switch survival to adventure and to send exactly one mode packet.
        SERVER.tick();
        assertSame(GameType.ADVENTURE, player.f_8941_.m_9290_());
        assertEquals(List.of((float) GameType.ADVENTURE.m_46392_()), modePackets(player));
    }

    @Test
    void creativeAndSpectatorInTheMazeAndPlayersOutsideItKeepTheirMode() {
        List<ServerPlayer> players = List.of(mazePlayer("maze_creative", GameType.CREATIVE, 3400),
                mazePlayer("maze_spectator", GameType.SPECTATOR, 3450), SERVER.join("overworld_survivor", Level.f_46428_, 3400, 64, 3400));
        // After a tick, creative and spectator players in the maze and a survival player outside
        // it keep their modes, and none is sent a mode packet.
        SERVER.tick();
        assertEquals(List.of(GameType.CREATIVE, GameType.SPECTATOR, GameType.SURVIVAL), players.stream().map(p -> p.f_8941_.m_9290_()).toList());
        players.forEach(p -> assertEquals(List.of(), modePackets(p)));
    }

    @Test
    void outMazeTakesThePlayerToTheOverworldSpawnInSurvival() {
        ServerPlayer player = mazePlayer("maze_leaver", GameType.ADVENTURE, 3600);
        // Sent with a leading slash here and without one in the next test; both run, and success
        // returns 1.
        assertEquals(1, SERVER.command(new CommandSourceStack(player), "/out_maze"));
        ServerLevel overworld = SERVER.m_129880_(Level.f_46428_);
        // The target is the overworld's shared spawn, at its exact integer coordinates with no
        // half-block offset.
        BlockPos spawn = overworld.m_220360_();
        assertSame(overworld, player.m_9236_());
        assertEquals(List.of((double) spawn.m_123341_(), (double) spawn.m_123342_(), (double) spawn.m_123343_()), pos(player));
        assertEquals(Level.f_46428_, player.m_8963_());
        assertEquals(spawn, player.m_8961_());
        // Leaving turns adventure back into survival and sends one mode packet for it.
        assertSame(GameType.SURVIVAL, player.f_8941_.m_9290_());
        assertEquals(List.of((float) GameType.SURVIVAL.m_46392_()), modePackets(player));
        assertEquals("Has regresado al Overworld.", player.chat.get(player.chat.size() - 1));
    }

    @Test
    void outMazeRefusesOutsideTheMazeAndNonPlayersAndKeepsCreative() {
        ServerPlayer outside = SERVER.join("overworld_typer", Level.f_46428_, 3700, 64, 3700);
        // Outside the maze the command returns 0, only sends its message and leaves the player
        // where it stood.
        assertEquals(0, SERVER.command(new CommandSourceStack(outside), "out_maze"));
        assertEquals(List.of("Este comando solo se puede usar dentro del laberinto."), outside.chat);
        assertEquals(List.of(3700.0, 64.0, 3700.0), pos(outside));

        // A source with no entity fails the command's requirement, so the dispatcher refuses it
        // before the command runs.
        CommandSourceStack console = new CommandSourceStack(null);
        assertEquals(0, SERVER.command(console, "out_maze"));
        assertEquals(List.of("You may not run this command: out_maze"), console.feedback);

        // A creative player is still moved out, but its mode is kept and no mode packet is sent.
        ServerPlayer creative = mazePlayer("maze_creative_leaver", GameType.CREATIVE, 3800);
        assertEquals(1, SERVER.command(new CommandSourceStack(creative), "out_maze"));
        assertSame(SERVER.m_129880_(Level.f_46428_), creative.m_9236_());
        assertSame(GameType.CREATIVE, creative.f_8941_.m_9290_());
        assertEquals(List.of(), modePackets(creative));
    }

    @Test
    void loggingInInsideTheMazeMovesThePlayerToItsStart() {
        // The login handler prints a line, so System.out is captured around the join and restored
        // in finally; otherwise a failing join would leave output redirected for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        ServerPlayer player;
        try {
            player = SERVER.join("maze_returner", StructureMazeMod.MAZE_DIMENSION, 3900, 40, 3900);
        } finally {
            System.setOut(out);
        }
        assertSame(MAZE, player.m_9236_());
        // Unlike portal entry, which lands at 7.5 and 78.5, relogging places the player at whole
        // coordinates and sets the rotation to 90 and 0.
        assertEquals(List.of(7.0, 5.0, 78.0), pos(player));
        assertEquals(List.of(90.0F, 0.0F), List.of(player.m_146908_(), player.m_146909_()));
        assertEquals(List.of("¡Has regresado al punto de partida del laberinto!"), player.chat);
        // log::toString builds the failure message only when the check fails.
        assertTrue(log.toString().contains("El jugador maze_returner ha sido teletransportado al inicio del laberinto."), log::toString);
    }

    @Test
    void lootGivesFiveDistinctValuableOrMediumItemsFixedBySeed() {
        // The 14 items the valuable picks must come from.
        Set<Item> valuable = Set.of(f_42415_, f_42616_, f_42418_, f_42437_, f_42747_, f_42612_, f_42100_, f_42146_, f_42585_,
                f_42584_, f_42586_, f_42388_, f_42390_, f_42741_);
        List<ItemStack> picks = MazeLootHelper.getRandomValuableLootItems(RandomSource.m_216335_(42));
        List<Item> items = picks.stream().map(ItemStack::getItem).toList();
        // The same seed must give the same items in the same order. The differing result for 43
        // holds for these two seeds only, not for every pair.
        assertEquals(items, MazeLootHelper.getRandomValuableLootItems(RandomSource.m_216335_(42)).stream().map(ItemStack::getItem).toList());
        assertNotEquals(items, MazeLootHelper.getRandomValuableLootItems(RandomSource.m_216335_(43)).stream().map(ItemStack::getItem).toList());
        // Five picks with no duplicates, each a single item.
        assertEquals(5, Set.copyOf(items).size());
        assertTrue(valuable.containsAll(items));
        picks.forEach(stack -> assertEquals(1, stack.getCount()));

        List<Item> medium = MazeLootHelper.getRandomMediumLootItems(RandomSource.m_216335_(42)).stream().map(ItemStack::getItem).toList();
        assertEquals(medium, MazeLootHelper.getRandomMediumLootItems(RandomSource.m_216335_(42)).stream().map(ItemStack::getItem).toList());
        assertEquals(5, Set.copyOf(medium).size());
        // The medium picks are also five distinct items, and none of them is in the valuable set.
        assertTrue(Collections.disjoint(valuable, medium));
    }
}

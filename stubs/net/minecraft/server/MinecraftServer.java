// Stand-in for Minecraft 1.20.1: the integrated server: its levels, players, game rules, commands and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final GameRules gameRules = new GameRules();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private long tickCount;

    public MinecraftServer(Collection<ResourceKey<Level>> dimensions) {
        dimensions.forEach(key -> levels.put(key, new ServerLevel(this, key)));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public GameRules m_129900_() {
        return gameRules;
    }

    public StructureTemplateManager m_236738_() {
        return structureManager;
    }

    public long tickCount() {
        return tickCount;
    }

    public CommandDispatcher<CommandSourceStack> commands() {
        return commands;
    }

    /** Logs a player in at the given point; the client becomes that player's. */
    public ServerPlayer join(String name, ResourceKey<Level> dimension, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(m_129880_(dimension), name);
        player.moveTo(m_129880_(dimension), x, y, z, 0.0F, 0.0F);
        playerList.players.add(player);
        Minecraft.m_91087_().connect(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Logs a player out: it leaves the player list and its level. */
    public void leave(ServerPlayer player) {
        // No logout event is posted in this stub, while Forge posts PlayerLoggedOutEvent when a
        // player leaves.
        playerList.players.remove(player);
        player.remove();
    }

    public int command(CommandSourceStack source, String line) {
        try {
            return commands.execute(line.startsWith("/") ? line.substring(1) : line, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }

    public void tick() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerPlayer player : new ArrayList<>(playerList.players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            // Each player triggers the step hook of the block 0.2 below its feet on every tick,
            // even when standing still, while in Minecraft stepOn runs only as an entity moves.
            BlockPos on = BlockPos.containing(player.m_20185_(), player.m_20186_() - 0.2, player.m_20189_());
            BlockState state = player.m_9236_().m_8055_(on);
            state.m_60734_().m_141947_(player.m_9236_(), on, state, player);
        }
        levels.values().forEach(Level::runScheduledTicks);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }
}

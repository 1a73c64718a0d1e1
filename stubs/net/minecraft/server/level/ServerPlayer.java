// Stand-in for Minecraft 1.20.1: a player on the server.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.Host;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public final List<String> chat = new ArrayList<>();
    /** The menu open on the server; null while the player has only their own inventory. */
    public AbstractContainerMenu containerMenu;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    private BlockPos respawnPosition;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    @Override
    public void moveTo(Level level, double x, double y, double z, float yRot, float xRot) {
        Level from = m_9236_();
        super.moveTo(level, x, y, z, yRot, xRot);
        if (from != level) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
        }
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        moveTo(level, x, y, z, yRot, xRot);
    }

    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        // The angle, forced and message arguments are ignored in this stub, while Minecraft keeps
        // the angle and forced flag and can tell the player.
        respawnDimension = dimension;
        respawnPosition = pos;
    }

    public BlockPos m_8961_() {
        return respawnPosition;
    }

    public ResourceKey<Level> m_8963_() {
        return respawnDimension;
    }

    public boolean m_143403_(GameType gameType) {
        // No game event packet goes to the client here, unlike Minecraft, which also sends the new
        // mode.
        boolean changed = f_8941_.gameType != gameType;
        f_8941_.gameType = gameType;
        return changed;
    }

    @Override
    public boolean m_7500_() {
        return f_8941_.gameType == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return f_8941_.gameType == GameType.SPECTATOR;
    }

    @Override
    public void m_213846_(Component message) {
        chat.add(message.getString());
        Host.echo("[to " + m_7755_().getString() + "] " + message.getString());
    }
}

// Stand-in for Minecraft 1.20.1: a game event for a client, such as a game mode change.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<Object> {
    public static final Type f_132156_ = new Type(3);
    public final Type event;
    public final float param;

    public ClientboundGameEventPacket(Type event, float param) {
        this.event = event;
        this.param = param;
    }

    public record Type(int id) {
    }
}

// Stand-in for Forge 47: an in-process channel between the integrated server and the client; each message is encoded, decoded and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        messages.put(type, new Message<>(id, encoder, decoder, handler, direction.orElse(null)));
    }

    public Map<Integer, Class<?>> messagesById() {
        Map<Integer, Class<?>> byId = new TreeMap<>();
        messages.forEach((type, message) -> byId.put(message.id, type));
        return byId;
    }

    public <M> void sendToServer(M message) {
        // Encodes, decodes and handles the message at once in this JVM, with the local server
        // player as sender, where Forge sends it over the connection.
        deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().serverPlayer());
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        target.player().f_8906_.sent.add(message);
        // Players other than the local one only record the message; Forge would send it to each
        // target's client.
        if (target.player() == Minecraft.m_91087_().serverPlayer()) {
            deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        if (registered == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        }
        if (registered.direction != null && registered.direction != direction) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " is registered for " + registered.direction + ", not " + direction);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        registered.encoder.accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        registered.handler.accept(registered.decoder.apply(buffer), () -> context);
    }

    private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler, NetworkDirection direction) {
    }
}

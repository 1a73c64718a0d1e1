/*
 * Brings the server's verdict back to the client as a success flag plus a chat Component, and the
 * handler shows that message to the local player. encode writes the boolean before the component,
 * and decode reads them in that order. The handler uses only the message; the flag is kept and
 * exposed through isSuccess.
 */
package net.mcreator.structuremaze.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.NetworkEvent;

public class PasscodeResultPacket {
    private final boolean success;
    private final Component message;

    public PasscodeResultPacket(boolean success, Component message) {
        this.success = success;
        this.message = message;
    }

    // Codificador
    public static void encode(PasscodeResultPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.success);
        buf.m_130083_(msg.message);
    }

    // Decodificador
    public static PasscodeResultPacket decode(FriendlyByteBuf buf) {
        return new PasscodeResultPacket(buf.readBoolean(), buf.m_130238_());
    }

    // Manejador
    public static void handle(PasscodeResultPacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // Esta parte del código se ejecuta en el lado del CLIENTE
            context.getSender(); // No se usa el sender aquí
            // With no local player, for example outside a world, the message is dropped without
            // any notice.
            if (Minecraft.m_91087_().f_91074_ != null) {
                // Mostrar el mensaje al jugador
                Minecraft.m_91087_().f_91074_.m_213846_(msg.message);
            }
        });
        // Marked handled as soon as the work is queued, whatever the queued work later does.
        context.setPacketHandled(true);
    }

    // Getters
    public boolean isSuccess() {
        return success;
    }

    public Component getMessage() {
        return message;
    }
}

/*
 * Has no payload: its arrival on the client is itself the signal to play a structure_maze sound at
 * the local player and start ClientScareOverlay. encode writes nothing, and decode just builds a
 * new instance.
 */
package net.mcreator.structuremaze.network;

import java.util.function.Supplier;

import net.mcreator.structuremaze.client.gui.ClientScareOverlay;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.network.NetworkEvent;

public class ScarePacket {

    public ScarePacket() {}

    public static void encode(ScarePacket msg, FriendlyByteBuf buffer) {}

    public static ScarePacket decode(FriendlyByteBuf buffer) {
        return new ScarePacket();
    }

    public static void handle(ScarePacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // The work is handed on once more to the client's own executor, so the sound and the
            // overlay start from that queue.
            Minecraft.m_91087_().execute(() -> {
                // The sound id is built anew on every packet rather than held in a field.
                SoundEvent customSound = SoundEvent.m_262824_(
                        new ResourceLocation("structure_maze", "bloque.bt1_sonido")
                );

                Minecraft.m_91087_().f_91074_.m_5496_(customSound, 1.0F, 1.0F);

                ClientScareOverlay.activateScare();
            });
        });
        context.setPacketHandled(true);
    }
}

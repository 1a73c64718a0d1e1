package net.mcreator.structuremaze.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both predicates accept only the exact version "1", so client and server must carry the same
     * value. Change it whenever a packet layout changes.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("structure_maze", "main_channel"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Ids are handed out in registration order starting at 0, so InputPasscodePacket gets 0,
     * PasscodeResultPacket gets 1 and ScarePacket gets 2. Both sides must register in the same
     * order, and register() must run only once.
     */
    private static int packetId = 0;

    private static int id() {
        return packetId++;
    }

    public static void register() {
        // Registro para el paquete del servidor
        INSTANCE.registerMessage(id(),
                InputPasscodePacket.class,
                InputPasscodePacket::encode,
                InputPasscodePacket::decode,
                InputPasscodePacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));

        // Registro para el paquete de respuesta al cliente
        INSTANCE.registerMessage(id(),
                PasscodeResultPacket.class,
                PasscodeResultPacket::encode,
                PasscodeResultPacket::decode,
                PasscodeResultPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Registro para el paquete del susto al cliente
        INSTANCE.registerMessage(id(),
                ScarePacket.class,
                ScarePacket::encode,
                ScarePacket::decode,
                ScarePacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}

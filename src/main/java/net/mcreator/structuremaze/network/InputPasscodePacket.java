/*
 * Carries a typed passcode and a block position from client to server, where handle checks it
 * against the keypad block entity at that position and answers with a PasscodeResultPacket. encode
 * writes the string and then the position, and decode must read them back in that same order. All
 * world access and replies happen inside enqueueWork, so they run on the server's main thread
 * rather than on the network thread. The answer is success or failure, and a wrong passcode also
 * damages the sender.
 */
package net.mcreator.structuremaze.network;

import java.util.function.Supplier;

import net.mcreator.structuremaze.block.entity.KeypadBlockEntity;
import net.mcreator.structuremaze.block.entity.SecretKeypadBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class InputPasscodePacket {
    /**
     * Passed unchanged to checkAndToggleLock; this class applies no length or format check of its
     * own.
     */
    private final String passcode;
    private final BlockPos pos;

    public InputPasscodePacket(String passcode, BlockPos pos) {
        this.passcode = passcode;
        this.pos = pos;
    }

    /**
     * The write order, string first and then position, is the wire format, so changing it here
     * without changing decode to match would corrupt every packet.
     */
    public static void encode(InputPasscodePacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.passcode);
        buf.m_130064_(msg.pos);
    }

    public static InputPasscodePacket decode(FriendlyByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the string is read before the
        // position, matching encode.
        return new InputPasscodePacket(buf.m_130277_(), buf.m_130135_());
    }

    public static void handle(InputPasscodePacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            // Both checks guard the queued work; if either fails, nothing is sent back and only an
            // error line is printed.
            if (sender != null && sender.m_9236_() != null) {
                // Ignorar posiciones no cargadas o fuera del alcance del jugador
                if (!sender.m_9236_().m_46749_(msg.pos)
                        || sender.m_20275_(msg.pos.m_123341_() + 0.5D, msg.pos.m_123342_() + 0.5D, msg.pos.m_123343_() + 0.5D) > 64.0D) {
                    // Returning here sends no reply, so the client gets no feedback for an
                    // unloaded or distant position.
                    return;
                }
                // May be null when nothing is at the position; null fails both instanceof tests
                // below and lands in the error branch.
                BlockEntity blockEntity = sender.m_9236_().m_7702_(msg.pos);
                boolean success = false;
                Component feedbackMessage;

                // Determinar qué clase de bloque es y llamar a su método de validación específico
                if (blockEntity instanceof KeypadBlockEntity) {
                    // Whether the lock toggles and what counts as a match are decided inside the
                    // block entity; this method only uses the returned flag.
                    success = ((KeypadBlockEntity) blockEntity).checkAndToggleLock(msg.passcode);
                } else if (blockEntity instanceof SecretKeypadBlockEntity) {
                    success = ((SecretKeypadBlockEntity) blockEntity).checkAndToggleLock(msg.passcode);
                } else {
                    // Si no es un teclado válido o la entidad de bloque es nula/incorrecta.
                    feedbackMessage = Component.m_237113_("Error: No se encontró la entidad de bloque del teclado.");
                    System.err.println("InputPasscodePacket: No se encontró una entidad de teclado válida en " + msg.pos + ". Encontrado: " + (blockEntity != null ? blockEntity.getClass().getName() : "null"));
                    // The missing-keypad case still replies with success false but returns before
                    // the damage step, so the player is not hurt for it.
                    PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> sender), new PasscodeResultPacket(false, feedbackMessage));
                    context.setPacketHandled(true);
                    return; // Salir temprano ya que no podemos continuar
                }

                // Ahora, asignar el mensaje de feedback y potencialmente hacer daño al jugador
                if (success) {
                    feedbackMessage = Component.m_237113_("¡Contraseña correcta! El bloque ha cambiado de estado. (Últimos 2 dígitos cambiados)");
                    System.out.println("Servidor: Contraseña CORRECTA para " + msg.pos + ". Estado alternado y contraseña cambiada.");
                } else {
                    feedbackMessage = Component.m_237113_("Contraseña incorrecta. Has recibido daño.");
                    System.out.println("Servidor: Contraseña INCORRECTA para " + msg.pos + ". Jugador recibió daño.");
                    // Aplicar daño al jugador
                    sender.m_6469_(sender.m_9236_().m_269111_().m_269264_(), 8.0f);
                }

                // Enviar el paquete de resultado de vuelta al jugador
                PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> sender), new PasscodeResultPacket(success, feedbackMessage));

            } else {
                System.err.println("InputPasscodePacket: Remitente (ServerPlayer) o nivel (Level) nulo.");
            }
        });
        // Set right after queuing, before the queued work has run, so the packet counts as handled
        // even when the work returns early.
        context.setPacketHandled(true);
    }

    public String getPasscode() {
        return passcode;
    }

    public BlockPos getPos() {
        return pos;
    }
}

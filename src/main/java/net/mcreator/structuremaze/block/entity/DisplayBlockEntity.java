package net.mcreator.structuremaze.block.entity;

import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the two ints a display shows. Both keypad entities set them after changing their passcode.
 */
public class DisplayBlockEntity extends BlockEntity {

    // Variables para almacenar los dígitos a mostrar
    private int displayedDigit1 = 0;
    private int displayedDigit2 = 0;

    public DisplayBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegistry.DISPLAY_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // These keys must match the ones written in m_183515_ below.
        displayedDigit1 = nbt.m_128451_("Digit1");
        displayedDigit2 = nbt.m_128451_("Digit2");
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        nbt.m_128405_("Digit1", displayedDigit1);
        nbt.m_128405_("Digit2", displayedDigit2);
        super.m_183515_(nbt);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // Adds the same two keys as m_183515_ on top of the tag from super.
        CompoundTag nbt = super.m_5995_();
        m_183515_(nbt);
        return nbt;
    }

    /**
     * Establece los dígitos a mostrar en este DisplayBlockEntity.
     * Marca la entidad como sucia y fuerza una actualización del cliente.
     * @param digit1 El dígito de las decenas.
     * @param digit2 El dígito de las unidades.
     */
    public void setDisplayedDigits(int digit1, int digit2) {
        // Values are stored as given, with no range check. The keypads only pass 0 to 9.
        this.displayedDigit1 = digit1;
        this.displayedDigit2 = digit2;
        m_6596_();
        // When f_58857_ is null only the fields change, but m_6596_ has still run.
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    /**
     * Obtiene el dígito de las decenas que se muestra.
     */
    public int getDisplayedDigit1() {
        return displayedDigit1;
    }

    /**
     * Obtiene el dígito de las unidades que se muestra.
     */
    public int getDisplayedDigit2() {
        return displayedDigit2;
    }

    // Paquete de actualización para m_58483_
    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}

/*
 * Keeps a keypad's passcode and unlock state, and drives the block state around it. A matching
 * code given to checkAndToggleLock sets the unlocked flag, pulses the POWERED property and
 * schedules a delayed tick, and onScheduledTick turns both flags off again. Each accepted code
 * also replaces the last two characters of the passcode with random digits and pushes those digits
 * to the first DisplayBlockEntity found within five blocks. The passcode and unlocked flag live in
 * fields, while the powered flag lives only in the block state and is copied into the saved tag.
 */
package net.mcreator.structuremaze.block.entity;

import java.util.Random;

import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// Implementación de la Block Entity para el bloque de teclado
public class KeypadBlockEntity extends BlockEntity {

    /**
     * Each read or write of these properties first checks that the current state has them, so the
     * entity still works with a block whose state lacks one or both.
     */
    public static final BooleanProperty UNLOCKED = BooleanProperty.m_61465_("unlocked");
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    /**
     * Starting code, used until a saved tag overwrites it; it changes after every successful
     * entry.
     */
    private String storedPasscode = "488170";
    /**
     * Separate from the UNLOCKED state property: it is set on a match, cleared by onScheduledTick,
     * and is what isBlockUnlocked reports.
     */
    private boolean isUnlocked = false;

    /**
     * Source of the two replacement digits, each 0 to 9.
     */
    private final Random random = new Random();

    public KeypadBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegistry.KEYPAD_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Restores the fields, then, if a level is already attached, copies isUnlocked and the saved
     * IsPowered value back into the block state. Neighbours are notified only when powered, so
     * redstone reacts to a restored active output. Without a level, IsPowered is read but kept
     * nowhere.
     */
    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        storedPasscode = nbt.m_128461_("StoredPasscode");
        isUnlocked = nbt.m_128471_("IsUnlocked");
        boolean nbtPowered = nbt.m_128471_("IsPowered");

        if (f_58857_ != null) {
            BlockState currentState = f_58857_.m_8055_(f_58858_);
            if (currentState.m_61138_(UNLOCKED)) {
                currentState = currentState.m_61124_(UNLOCKED, this.isUnlocked);
            }
            if (currentState.m_61138_(POWERED)) {
                currentState = currentState.m_61124_(POWERED, nbtPowered);
            }
            f_58857_.m_7731_(f_58858_, currentState, 3);
            if (nbtPowered) {
                f_58857_.m_46672_(f_58858_, m_58900_().m_60734_());
            }
        }
    }

    /**
     * IsPowered comes from the current block state, not a field, and is false when there is no
     * level or the state lacks POWERED.
     */
    @Override
    protected void m_183515_(CompoundTag nbt) {
        nbt.m_128359_("StoredPasscode", storedPasscode);
        nbt.m_128379_("IsUnlocked", isUnlocked);
        if (f_58857_ != null) {
            BlockState currentState = f_58857_.m_8055_(f_58858_);
            if (currentState.m_61138_(POWERED)) {
                nbt.m_128379_("IsPowered", currentState.m_61143_(POWERED));
            } else {
                nbt.m_128379_("IsPowered", false);
            }
        } else {
            nbt.m_128379_("IsPowered", false);
        }
        super.m_183515_(nbt);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Builds the same keys as m_183515_, then removes StoredPasscode, so this tag carries the
     * unlock and power flags but never the code.
     */
    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbt = super.m_5995_();
        m_183515_(nbt);
        nbt.m_128473_("StoredPasscode");
        return nbt;
    }

    /**
     * Matching uses String.equals, so it is exact and case-sensitive. A null input throws
     * NullPointerException, because equals is called on the input.
     */
    public boolean checkAndToggleLock(String inputPasscode) {
        if (inputPasscode.equals(storedPasscode)) {
            isUnlocked = true;

            if (f_58857_ != null) {
                BlockState currentState = f_58857_.m_8055_(f_58858_);
                if (currentState.m_61138_(UNLOCKED)) {
                    currentState = currentState.m_61124_(UNLOCKED, true);
                }
                // If the block is already powered, an unpowered state is written and neighbours
                // are told first, so the following write is a fresh off-to-on change rather than
                // no change at all.
                if (currentState.m_61138_(POWERED)) {
                    if (currentState.m_61143_(POWERED)) {
                        BlockState stateOff = currentState.m_61124_(POWERED, false);
                        if (stateOff.m_61138_(UNLOCKED)) {
                            stateOff = stateOff.m_61124_(UNLOCKED, false);
                        }
                        f_58857_.m_7731_(f_58858_, stateOff, 3);
                        f_58857_.m_46672_(f_58858_, m_58900_().m_60734_());
                    }
                    // Built from currentState rather than stateOff, with both flags true, then
                    // written, marked changed, sent as a block update and announced to neighbours.
                    BlockState stateOn = currentState.m_61124_(POWERED, true);
                    if (stateOn.m_61138_(UNLOCKED)) {
                        stateOn = stateOn.m_61124_(UNLOCKED, true);
                    }
                    f_58857_.m_7731_(f_58858_, stateOn, 3);
                    m_6596_();
                    f_58857_.m_7260_(f_58858_, stateOn, f_58857_.m_8055_(f_58858_), 3);
                    f_58857_.m_46672_(f_58858_, m_58900_().m_60734_());
                    // The delay is 40. onScheduledTick then clears POWERED and UNLOCKED in the
                    // state and the isUnlocked field.
                    f_58857_.m_186460_(f_58858_, m_58900_().m_60734_(), 40);
                }

                // Cambia los dos últimos dígitos de la contraseña y los muestra en el primer display encontrado en el radio
                if (storedPasscode.length() >= 2) {
                    int digit1 = random.nextInt(10);
                    int digit2 = random.nextInt(10);
                    // Only the last two characters change. For example, "123456" with digits 7 and
                    // 3 becomes "123473", so the code just entered stops working.
                    String newPasscode = storedPasscode.substring(0, storedPasscode.length() - 2) + digit1 + digit2;
                    this.storedPasscode = newPasscode;
                    m_6596_();

                    System.out.println("Servidor: Contraseña cambiada a: " + newPasscode);

                    DisplayBlockEntity foundDisplayBE = null;
                    // Radius 5 gives 11 positions per axis, 1331 in all, 1330 once the keypad's
                    // own position is skipped. The x loop is outermost, so "first" means first in
                    // scan order, not nearest.
                    int searchRadius = 5;
                    search:
                    for (int x = -searchRadius; x <= searchRadius; ++x) {
                        for (int y = -searchRadius; y <= searchRadius; ++y) {
                            for (int z = -searchRadius; z <= searchRadius; ++z) {
                                BlockPos currentSearchPos = f_58858_.m_7918_(x, y, z);
                                if (currentSearchPos.equals(f_58858_)) continue;

                                BlockEntity potentialDisplayBE = f_58857_.m_7702_(currentSearchPos);
                                if (potentialDisplayBE instanceof DisplayBlockEntity displayBlockEntity) {
                                    foundDisplayBE = displayBlockEntity;
                                    break search;
                                }
                            }
                        }
                    }

                    // With no display in range, the passcode has still changed, but the new digits
                    // are shown nowhere.
                    if (foundDisplayBE != null) {
                        foundDisplayBE.setDisplayedDigits(digit1, digit2);
                        System.out.println("Servidor: Actualizando DisplayBlock en " + foundDisplayBE.m_58899_() + " con dígitos: " + digit1 + digit2);
                    } else {
                        System.out.println("Servidor: No se encontró DisplayBlockEntity en el radio de búsqueda.");
                    }
                }
            }
            // Returns true even without a level, in which case neither the state nor the passcode
            // changes.
            return true;
        }
        return false;
    }

    /**
     * The field is cleared unconditionally. The state is written and neighbours notified only if
     * at least one flag was actually on, so a late or repeated tick does nothing.
     */
    public void onScheduledTick() {
        isUnlocked = false;
        if (f_58857_ != null) {
            BlockState currentState = f_58857_.m_8055_(f_58858_);
            boolean needsUpdate = false;

            if (currentState.m_61138_(POWERED) && currentState.m_61143_(POWERED)) {
                currentState = currentState.m_61124_(POWERED, false);
                needsUpdate = true;
            }
            if (currentState.m_61138_(UNLOCKED) && currentState.m_61143_(UNLOCKED)) {
                currentState = currentState.m_61124_(UNLOCKED, false);
                needsUpdate = true;
            }

            if (needsUpdate) {
                f_58857_.m_7731_(f_58858_, currentState, 3);
                m_6596_();
                f_58857_.m_7260_(f_58858_, currentState, f_58857_.m_8055_(f_58858_), 3);
                f_58857_.m_46672_(f_58858_, m_58900_().m_60734_());
            }
        }
    }

    /**
     * Getter para el estado de redstone
     * @return El nivel de redstone (0 o 15).
     */
    public int getRedstoneOutput() {
        // Returns 15 only when POWERED exists and is true; otherwise 0, including when no level is
        // attached.
        if (f_58857_ != null) {
            BlockState state = f_58857_.m_8055_(f_58858_);
            if (state.m_61138_(POWERED) && state.m_61143_(POWERED)) {
                return 15;
            }
        }
        return 0;
    }

    /**
     * Setter para la contraseña
     * @param newPasscode La nueva contraseña.
     */
    public void setPasscode(String newPasscode) {
        // No length check: a code shorter than two characters is never rotated by
        // checkAndToggleLock.
        this.storedPasscode = newPasscode;
        m_6596_();
    }

    /**
     * Getter para el estado de desbloqueo
     * @return true si está desbloqueado, false en caso contrario.
     */
    public boolean isBlockUnlocked() {
        // Can differ from the UNLOCKED block property, for example when the state lacks that
        // property.
        return isUnlocked;
    }

    // Paquete de actualización para m_58483_
    @Override
    public Packet m_58483_() {
        // Delegates to getUpdatePacket, which builds a ClientboundBlockEntityDataPacket from this
        // entity.
        return getUpdatePacket();
    }
}

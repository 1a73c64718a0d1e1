/*
 * Runs the same keypad logic as KeypadBlockEntity, differing in its registered type and starting
 * passcode. An exact code match sets an unlocked field, pulses POWERED and UNLOCKED in the block
 * state, and schedules a tick whose handler, onScheduledTick, resets them. Every success also
 * replaces the code's last two characters with random digits and shows them on the first
 * DisplayBlockEntity within five blocks. The passcode and unlocked flag are fields saved under tag
 * keys, and the powered flag is read from and restored to the block state.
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

public class SecretKeypadBlockEntity extends BlockEntity {

    /**
     * Each use checks that the state has the property first, so a block state lacking either one
     * is tolerated.
     */
    public static final BooleanProperty UNLOCKED = BooleanProperty.m_61465_("unlocked");
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    private String storedPasscode = "789012"; // Una contraseña diferente para el teclado secreto
    /**
     * Mirrors the UNLOCKED property but is tracked separately; isBlockUnlocked returns this field.
     */
    private boolean isUnlocked = false;

    /**
     * Supplies two digits from 0 to 9 on each accepted code.
     */
    private final Random random = new Random();

    public SecretKeypadBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegistry.SECRET_KEYPAD_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Fields are restored first. Only when a level is attached are the flags pushed into the block
     * state, and neighbours are notified only if the saved power flag is true.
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
     * IsPowered is taken from the block state, falling back to false when no level or property is
     * present.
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
     * Reuses m_183515_ and then drops StoredPasscode, so the code is never part of this tag.
     */
    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbt = super.m_5995_();
        m_183515_(nbt);
        nbt.m_128473_("StoredPasscode");
        return nbt;
    }

    /**
     * Exact, case-sensitive comparison; passing null throws NullPointerException.
     */
    public boolean checkAndToggleLock(String inputPasscode) {
        if (inputPasscode.equals(storedPasscode)) {
            isUnlocked = true;

            if (f_58857_ != null) {
                BlockState currentState = f_58857_.m_8055_(f_58858_);
                if (currentState.m_61138_(UNLOCKED)) {
                    currentState = currentState.m_61124_(UNLOCKED, true);
                }
                if (currentState.m_61138_(POWERED)) {
                    // An already-powered block is first switched off with a neighbour update, so
                    // the next write produces a real rising edge.
                    if (currentState.m_61143_(POWERED)) {
                        BlockState stateOff = currentState.m_61124_(POWERED, false);
                        if (stateOff.m_61138_(UNLOCKED)) {
                            stateOff = stateOff.m_61124_(UNLOCKED, false);
                        }
                        f_58857_.m_7731_(f_58858_, stateOff, 3);
                        f_58857_.m_46672_(f_58858_, m_58900_().m_60734_());
                    }
                    // Derived from currentState with POWERED and UNLOCKED set true, then written,
                    // flagged changed, sent to clients and announced to neighbours.
                    BlockState stateOn = currentState.m_61124_(POWERED, true);
                    if (stateOn.m_61138_(UNLOCKED)) {
                        stateOn = stateOn.m_61124_(UNLOCKED, true);
                    }
                    f_58857_.m_7731_(f_58858_, stateOn, 3);
                    m_6596_();
                    f_58857_.m_7260_(f_58858_, stateOn, f_58857_.m_8055_(f_58858_), 3);
                    f_58857_.m_46672_(f_58858_, m_58900_().m_60734_());
                    // The delay is 40. onScheduledTick later resets both state flags and
                    // isUnlocked.
                    f_58857_.m_186460_(f_58858_, m_58900_().m_60734_(), 40);
                }

                // Cambia los dos últimos dígitos de la contraseña y los muestra en el primer display encontrado en el radio
                if (storedPasscode.length() >= 2) {
                    int digit1 = random.nextInt(10);
                    int digit2 = random.nextInt(10);
                    // For example, "789012" with digits 4 and 5 becomes "789045". Codes shorter
                    // than two characters are left as they are.
                    String newPasscode = storedPasscode.substring(0, storedPasscode.length() - 2) + digit1 + digit2;
                    this.storedPasscode = newPasscode;
                    m_6596_();

                    System.out.println("Servidor: Contraseña cambiada a: " + newPasscode);

                    DisplayBlockEntity foundDisplayBE = null;
                    // 11 positions per axis give 1331, and skipping the keypad's own position
                    // leaves 1330 checks. The labelled break stops at the first hit in x, then y,
                    // then z order.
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

                    // If no display is found, the new passcode still applies but is shown nowhere.
                    if (foundDisplayBE != null) {
                        foundDisplayBE.setDisplayedDigits(digit1, digit2);
                        System.out.println("Servidor: Actualizando DisplayBlock en " + foundDisplayBE.m_58899_() + " con dígitos: " + digit1 + digit2);
                    } else {
                        System.out.println("Servidor: No se encontró DisplayBlockEntity en el radio de búsqueda.");
                    }
                }
            }
            // True on any match, even when no level lets the state or passcode change.
            return true;
        }
        return false;
    }

    /**
     * Resets the field every time, but writes the state and notifies neighbours only when a flag
     * was still set.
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
        // 15 only for a present and true POWERED property, otherwise 0.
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
        // Accepts any string; it is marked changed so it is saved.
        this.storedPasscode = newPasscode;
        m_6596_();
    }

    /**
     * Getter para el estado de desbloqueo
     * @return true si está desbloqueado, false en caso contrario.
     */
    public boolean isBlockUnlocked() {
        // Reports the field, not the block state's UNLOCKED value.
        return isUnlocked;
    }

    // Paquete de actualización para m_58483_
    @Override
    public Packet m_58483_() {
        // Returns the packet built by getUpdatePacket from this entity.
        return getUpdatePacket();
    }
}

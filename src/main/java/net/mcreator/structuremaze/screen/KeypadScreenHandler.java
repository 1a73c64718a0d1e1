/*
 * Holds the passcode typed on a keypad together with the block position the menu was opened for.
 * On submit it sends both to the server in an InputPasscodePacket. The screen calls addDigit,
 * clearInput and submit, and submit empties the input once the packet has been sent.
 */
package net.mcreator.structuremaze.screen;

import net.mcreator.structuremaze.MenuTypeRegistry;
import net.mcreator.structuremaze.network.InputPasscodePacket;
import net.mcreator.structuremaze.network.PacketHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class KeypadScreenHandler extends AbstractContainerMenu {

    private final BlockPos pos;
    private String input = "";

    public KeypadScreenHandler(int id, Inventory inv, BlockPos pos) {
        super(MenuTypeRegistry.KEYPAD_MENU.get(), id);
        this.pos = pos;
    }

    /**
     * Reads only the block position from the buffer, so the data written when the menu is opened
     * must begin with that position.
     */
    public KeypadScreenHandler(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv, buf.m_130135_());
    }

    public void addDigit(String digit) {
        // The length is capped at six characters. With "123456" already held, a seventh digit is
        // silently ignored.
        if (input.length() < 6) {
            input += digit;
        }
    }

    public void clearInput() {
        input = "";
    }

    public String getInput() {
        return input;
    }

    public void submit() {
        PacketHandler.INSTANCE.sendToServer(new InputPasscodePacket(input, pos));
        clearInput();
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}

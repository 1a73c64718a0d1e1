/*
 * End-to-end checks of the keypad, secret keypad and display blocks, run through the shared Host
 * server and the client. A player joins, places blocks, opens the keypad screen and presses its
 * buttons by clicking screen coordinates. Each test works at its own x, 1000 to 1500 in steps of
 * 100, so blocks from different tests stay apart. The assertions read block states, block
 * entities, chat, sent packets and drawn text to follow a passcode from the screen to the server
 * and back to the display.
 */
package net.mcreator.structuremaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.mcreator.structuremaze.block.KeypadBlock;
import net.mcreator.structuremaze.block.entity.DisplayBlockEntity;
import net.mcreator.structuremaze.block.entity.KeypadBlockEntity;
import net.mcreator.structuremaze.block.entity.SecretKeypadBlockEntity;
import net.mcreator.structuremaze.client.renderer.DisplayBlockEntityRenderer;
import net.mcreator.structuremaze.network.InputPasscodePacket;
import net.mcreator.structuremaze.network.PacketHandler;
import net.mcreator.structuremaze.screen.KeypadScreen;
import net.mcreator.structuremaze.screen.KeypadScreenHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import standin.Host;

class KeypadTest {
    private static final Host HOST = Host.get();
    private static final Minecraft CLIENT = Minecraft.m_91087_();

    /** Presses the keypad screen's buttons: digits, C for Clear, E for Enter. */
    private static void type(String keys) {
        for (char key : keys.toCharArray()) {
            // Digits 1 to 9 map to buttons 1 to 9, C to 10, 0 to 11 and E to 12. The click lands
            // at offset (15,10) in a 3-column grid of 35 by 25 cells starting at (110,90). For
            // example, '5' is column 1, row 1, clicked at (160,125), and 'E' is column 2, row 3,
            // at (195,175). assertTrue fails at once on a press that hits nothing.
            int button = key == 'C' ? 10 : key == '0' ? 11 : key == 'E' ? 12 : key - '0';
            assertTrue(CLIENT.click(110 + (button - 1) % 3 * 35 + 15, 90 + (button - 1) / 3 * 25 + 10));
        }
    }

    /**
     * Joins a new player in Level.f_46428_ at the centre of column x, z 0, height 65.
     */
    private static ServerPlayer playerAt(String name, int x) {
        return HOST.server.join(name, Level.f_46428_, x + 0.5, 65.0, 0.5);
    }

    /**
     * Newest line of the client's chat, or null when the chat is empty.
     */
    private static String lastChat() {
        List<String> chat = CLIENT.f_91074_.chat;
        return chat.isEmpty() ? null : chat.get(chat.size() - 1);
    }

    /**
     * The block's m_6378_ value toward Direction.UP; the keypad tests expect 15 while unlocked and
     * 0 otherwise.
     */
    private static int signal(ServerPlayer player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        return state.m_60734_().m_6378_(state, player.m_9236_(), pos, Direction.UP);
    }

    /**
     * Entering 488170 unlocks and powers the keypad and closes both screen and menu. It also
     * leaves the last two digits of the next code on the display two blocks east. After 40 ticks
     * the keypad is locked and unpowered again, 4881 plus the shown digits opens it, and 488170 no
     * longer does.
     */
    @Test
    void rightCodeFromTheScreenUnlocksPowersAndRotatesTheCodeOntoTheDisplay() {
        ServerPlayer player = playerAt("keypad", 1000);
        BlockPos keypad = new BlockPos(1000, 65, 3);
        assertEquals(Direction.NORTH, HOST.place(player, "keypad_block", keypad).m_61143_(KeypadBlock.FACING));
        HOST.place(player, "display_block", keypad.m_7918_(2, 0, 0));
        HOST.use(player, keypad);
        assertInstanceOf(KeypadScreen.class, CLIENT.screen());
        assertInstanceOf(KeypadScreenHandler.class, player.containerMenu);
        type("488170E");
        assertNull(CLIENT.screen());
        assertNull(player.containerMenu);
        assertTrue(lastChat().startsWith("¡Contraseña correcta!"));
        BlockState state = player.m_9236_().m_8055_(keypad);
        assertTrue(state.m_61143_(KeypadBlock.UNLOCKED) && state.m_61143_(KeypadBlock.POWERED));
        assertEquals(15, signal(player, keypad));

        DisplayBlockEntity display = (DisplayBlockEntity) player.m_9236_().m_7702_(keypad.m_7918_(2, 0, 0));
        String newCode = "4881" + display.getDisplayedDigit1() + display.getDisplayedDigit2();
        HOST.server.tick(40);
        state = player.m_9236_().m_8055_(keypad);
        assertFalse(state.m_61143_(KeypadBlock.UNLOCKED) || state.m_61143_(KeypadBlock.POWERED));
        assertEquals(0, signal(player, keypad));
        assertTrue(((KeypadBlockEntity) player.m_9236_().m_7702_(keypad)).checkAndToggleLock(newCode));
        // The new digits can come out as 70 again, in which case the old code equals the new one
        // and must not be expected to fail.
        if (!newCode.equals("488170")) {
            assertFalse(((KeypadBlockEntity) player.m_9236_().m_7702_(keypad)).checkAndToggleLock("488170"));
        }
    }

    /**
     * The secret keypad rejects 488170 with the wrong-code message and accepts 789012. It is used
     * twice because Enter closes the screen.
     */
    @Test
    void secretKeypadOpensTheSameScreenAndTakesItsOwnCode() {
        ServerPlayer player = playerAt("secret", 1100);
        BlockPos keypad = new BlockPos(1100, 65, 3);
        HOST.place(player, "secret_keypad_block", keypad);
        assertInstanceOf(SecretKeypadBlockEntity.class, player.m_9236_().m_7702_(keypad));
        HOST.use(player, keypad);
        type("488170E");
        assertEquals("Contraseña incorrecta. Has recibido daño.", lastChat());
        HOST.use(player, keypad);
        type("789012E");
        assertTrue(lastChat().startsWith("¡Contraseña correcta!"));
        assertEquals(15, signal(player, keypad));
    }

    /**
     * Digits 4 and 7 are drawn once per frame as one white string "47", 0.005 in front of the
     * block's z face. A DisplayBlockEntity with no level draws nothing, even when the buffer
     * argument is null.
     */
    @Test
    void displayDrawsItsTwoDigitsOnItsFacingSideAndNothingWithoutALevel() {
        ServerPlayer player = playerAt("display", 1200);
        BlockPos pos = new BlockPos(1200, 65, 3);
        HOST.place(player, "display_block", pos);
        DisplayBlockEntity display = (DisplayBlockEntity) player.m_9236_().m_7702_(pos);
        display.setDisplayedDigits(4, 7);
        List<Font.Drawn> drawn = CLIENT.f_91062_.drawn;
        drawn.clear();
        CLIENT.renderFrame();
        assertEquals(1, drawn.size());
        assertEquals("47", drawn.get(0).text());
        assertEquals(0xFFFFFF, drawn.get(0).color());
        assertEquals(pos.m_123343_() - 0.005, drawn.get(0).matrix().transformPosition(new Vector3f()).z, 1e-4);

        new DisplayBlockEntityRenderer(null).m_6922_(new DisplayBlockEntity(pos, display.m_58900_()), 0, new com.mojang.blaze3d.vertex.PoseStack(), null, 0, 0);
        assertEquals(1, drawn.size());
    }

    /**
     * After a correct entry, the keypad's update packet carries IsUnlocked and IsPowered but no
     * StoredPasscode. A save and reload yields a new keypad entity that is still unlocked, outputs
     * 15 and accepts the rotated code.
     */
    @Test
    void keypadAndDisplayComeBackAfterSavingAndTheUpdateTagHoldsNoCode() {
        ServerPlayer player = playerAt("saving", 1300);
        BlockPos keypad = new BlockPos(1300, 65, 3);
        BlockPos displayPos = keypad.m_7918_(0, 1, 0);
        HOST.place(player, "keypad_block", keypad);
        HOST.place(player, "display_block", displayPos);
        KeypadBlockEntity before = (KeypadBlockEntity) player.m_9236_().m_7702_(keypad);
        before.setPasscode("123456");
        HOST.use(player, keypad);
        type("123456E");
        // digits packs both shown digits into one number, so 0 and 7 give 7 and the code rebuilt
        // below is "1234" + 0 + 7, "123407".
        int digits = ((DisplayBlockEntity) player.m_9236_().m_7702_(displayPos)).getDisplayedDigit1() * 10
                + ((DisplayBlockEntity) player.m_9236_().m_7702_(displayPos)).getDisplayedDigit2();
        ClientboundBlockEntityDataPacket update = (ClientboundBlockEntityDataPacket) player.f_8906_.sent.stream()
                .filter(p -> p instanceof ClientboundBlockEntityDataPacket u && u.pos.equals(keypad)).findFirst().orElseThrow();
        assertFalse(update.tag.contains("StoredPasscode"));
        assertTrue(update.tag.m_128471_("IsUnlocked") && update.tag.m_128471_("IsPowered"));

        // No ticks pass before saving, so the 40-tick relock has not happened yet.
        player.m_9236_().saveAndReload();
        KeypadBlockEntity after = (KeypadBlockEntity) player.m_9236_().m_7702_(keypad);
        DisplayBlockEntity display = (DisplayBlockEntity) player.m_9236_().m_7702_(displayPos);
        assertNotSame(before, after);
        assertTrue(after.isBlockUnlocked());
        assertEquals(15, after.getRedstoneOutput());
        assertEquals(digits, display.getDisplayedDigit1() * 10 + display.getDisplayedDigit2());
        assertTrue(after.checkAndToggleLock("1234" + digits / 10 + digits % 10));
    }

    /**
     * Entry stops at six digits: a seventh press is ignored, C empties the field, and a wrong code
     * leaves the player at 12.0 health with the wrong-code message and no signal.
     */
    @Test
    void wrongCodeHurtsAndTheScreenKeepsSixDigitsUntilCleared() {
        ServerPlayer player = playerAt("wrong", 1400);
        BlockPos keypad = new BlockPos(1400, 65, 3);
        HOST.place(player, "keypad_block", keypad);
        HOST.use(player, keypad);
        type("1234567");
        assertTrue(CLIENT.renderFrame().drawn.stream().anyMatch(line -> line.startsWith("text '123456' ")));
        type("C");
        assertTrue(CLIENT.renderFrame().drawn.stream().anyMatch(line -> line.startsWith("text '' ")));
        type("111111E");
        assertEquals(12.0F, player.health());
        assertEquals("Contraseña incorrecta. Has recibido daño.", lastChat());
        assertEquals(0, signal(player, keypad));
    }

    /**
     * Requests for a keypad about 11.5 blocks away along z, or for height 330, are dropped with no
     * chat and no unlock. A near position with no keypad gets the missing-entity error.
     */
    @Test
    void requestsOutOfReachAreDroppedAndAPositionWithoutKeypadIsAnError() {
        ServerPlayer player = playerAt("reach", 1500);
        BlockPos far = new BlockPos(1500, 65, 12);
        HOST.place(player, "keypad_block", far);
        int chatBefore = CLIENT.f_91074_.chat.size();
        // Sent straight from the client channel, skipping the screen.
        PacketHandler.INSTANCE.sendToServer(new InputPasscodePacket("488170", far));
        PacketHandler.INSTANCE.sendToServer(new InputPasscodePacket("488170", new BlockPos(1500, 330, 0)));
        assertEquals(chatBefore, CLIENT.f_91074_.chat.size());
        assertFalse(((KeypadBlockEntity) player.m_9236_().m_7702_(far)).isBlockUnlocked());

        PacketHandler.INSTANCE.sendToServer(new InputPasscodePacket("488170", new BlockPos(1500, 65, 2)));
        assertEquals("Error: No se encontró la entidad de bloque del teclado.", lastChat());
    }
}

/*
 * Draws a numeric keypad for a KeypadScreenHandler and passes each button press to that handler,
 * which holds the typed code. Each Digit, Clear or Enter button calls a private helper. The helper
 * first changes the handler's input and then copies the result into displayText. The render pass
 * draws displayText in green inside a black box above the buttons, so displayText only mirrors the
 * handler and any change to the code should go through the handler first.
 */
package net.mcreator.structuremaze.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class KeypadScreen extends AbstractContainerScreen<KeypadScreenHandler> {
    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("structure_maze", "textures/gui/keypad_gui_background.png");
    private static final int DISPLAY_RECT_WIDTH = 100;
    private static final int DISPLAY_RECT_HEIGHT = 20;
    /**
     * Measured from f_96544_ / 2, so the box sits 60 above that midpoint and ends 40 above it.
     */
    private static final int DISPLAY_OFFSET_Y = -60;
    private String displayText = "";
    private final KeypadScreenHandler handler;

    public KeypadScreen(KeypadScreenHandler handler, Inventory inv, Component title) {
        super(handler, inv, title);
        this.handler = handler;
        // A freshly built handler holds "", so the display normally starts empty.
        this.displayText = this.handler.getInput();
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Three 30-wide columns at offsets 0, 35 and 70 span exactly 100, the same as
        // DISPLAY_RECT_WIDTH, so the grid lines up under the display box.
        int x = this.f_96543_ / 2 - 50;
        int y = this.f_96544_ / 2 - 30;
        int index = 1;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // The lambda needs its own local copy, because index changes on every loop pass
                // and cannot be captured. Digits run row by row: 1 2 3, then 4 5 6, then 7 8 9.
                int number = index++;
                this.m_142416_(Button.m_253074_(Component.m_237113_(String.valueOf(number)), b -> addDigit(String.valueOf(number)))
                        .m_252794_(x + col * 35, y + row * 25)
                        .m_253046_(30, 20)
                        .m_253136_());
            }
        }
        // The bottom row at y + 75 holds Clear in the left column, 0 in the middle and Enter on
        // the right.
        this.m_142416_(Button.m_253074_(Component.m_237113_("0"), b -> addDigit("0"))
                .m_252794_(x + 35, y + 75)
                .m_253046_(30, 20)
                .m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Clear"), b -> clearInput())
                .m_252794_(x, y + 75)
                .m_253046_(30, 20)
                .m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Enter"), b -> {
            // Must run before m_7379_, because submit sends the current input and then clears it.
            submitInput();
            // Closes the menu on the server as well as the screen.
            this.m_7379_();
        })
                .m_252794_(x + 70, y + 75)
                .m_253046_(30, 20)
                .m_253136_());
    }

    private void addDigit(String digit) {
        this.handler.addDigit(digit);
        // Read back from the handler rather than appended here, because the handler drops digits
        // beyond its six-character limit.
        this.displayText = this.handler.getInput();
    }

    private void clearInput() {
        this.handler.clearInput();
        this.displayText = "";
    }

    private void submitInput() {
        this.handler.submit();
        this.displayText = "";
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // The box spans f_96544_/2 - 60 to - 40, above the buttons that start at - 30.
        int rectX = (this.f_96543_ - DISPLAY_RECT_WIDTH) / 2;
        int rectY = this.f_96544_ / 2 + DISPLAY_OFFSET_Y;
        guiGraphics.m_280509_(rectX, rectY, rectX + DISPLAY_RECT_WIDTH, rectY + DISPLAY_RECT_HEIGHT, 0xFF000000);
        // Integer centring: a font height h places the text (20 - h) / 2 pixels below the top of
        // the box.
        int textY = rectY + (DISPLAY_RECT_HEIGHT - this.f_96547_.f_92714_) / 2;
        guiGraphics.m_280137_(this.f_96547_, this.displayText, this.f_96543_ / 2, textY, 0xFF00EE00);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The 120 by 160 panel is centred, running from f_96544_ / 2 - 80 to + 80. It covers the
        // display (-60) and the button grid (-30 to + 65).
        int panelWidth = 120;
        int panelHeight = 160;
        int panelX = (this.f_96543_ - panelWidth) / 2;
        int panelY = (this.f_96544_ - panelHeight) / 2;
        // The texture size passed equals the panel size, so the whole image fills the panel from
        // its top-left corner.
        guiGraphics.m_280163_(BACKGROUND_TEXTURE, panelX, panelY, 0, 0, panelWidth, panelHeight, panelWidth, panelHeight);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}

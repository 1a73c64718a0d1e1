// Stand-in for Minecraft 1.20.1: a screen with buttons.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected int f_96543_;
    protected int f_96544_;
    protected Font f_96547_;
    private final List<Button> buttons = new ArrayList<>();

    /**
     * The title argument is dropped in this stub, while Minecraft's Screen keeps it as its title.
     */
    protected Screen(Component title) {
    }

    public final void init(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = minecraft.f_91062_;
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends Button> T m_142416_(T button) {
        buttons.add(button);
        return button;
    }

    public boolean click(double mouseX, double mouseY) {
        for (Button button : new ArrayList<>(buttons)) {
            if (button.clickAt(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        buttons.forEach(button -> button.render(graphics, f_96547_));
    }

    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public boolean m_7043_() {
        return true;
    }

    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(null);
    }
}

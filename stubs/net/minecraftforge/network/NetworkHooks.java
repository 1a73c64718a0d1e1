// Stand-in for Forge 47: opens a menu on the player's client with extra data.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // The window id is always 1 here, while Forge takes the player's next container counter
        // for each menu.
        AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
        if (menu == null) {
            return;
        }
        player.containerMenu = menu;
        if (Minecraft.m_91087_().serverPlayer() != player) {
            return;
        }
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.m_130064_(pos);
        Minecraft.m_91087_().openMenu(menu.getType(), data, provider.m_5446_());
    }
}

// Stand-in for Minecraft 1.20.1: who runs a command; a player's feedback goes to their chat, the console's is kept here.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class CommandSourceStack {
    public final List<String> feedback = new ArrayList<>();
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    public boolean m_230897_() {
        return player != null;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public void m_81352_(Component message) {
        tell(message);
    }

    /**
     * The broadcast flag is ignored in this stub, while Minecraft also tells operators when it is
     * true.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        tell(message.get());
    }

    private void tell(Component message) {
        if (player != null) {
            player.m_213846_(message);
        } else {
            feedback.add(message.getString());
            Host.echo("[console] " + message.getString());
        }
    }
}

// Stand-in for Minecraft 1.20.1: the client's player; keeps the chat it was shown and the sounds it played.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import standin.Assets;
import standin.Host;

public class LocalPlayer {
    public final List<String> chat = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public void m_213846_(Component message) {
        chat.add(message.getString());
        Host.echo("[client chat] " + message.getString());
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        sounds.add(sound.getLocation() + (Assets.soundExists(sound.getLocation()) ? "" : " MISSING"));
        Host.echo("[client sound] " + sounds.get(sounds.size() - 1));
    }
}

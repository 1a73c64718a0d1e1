// Stand-in host: looks up the mod's textures, sounds and lang keys as the client would, and keeps the ones missing.
package standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class Assets {
    public static final List<String> MISSING = new ArrayList<>();

    public static boolean textureExists(ResourceLocation texture) {
        return found(texture.toString(), Assets.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.m_135815_()) != null);
    }

    public static boolean soundExists(ResourceLocation sound) {
        JsonObject sounds = json("assets/" + sound.getNamespace() + "/sounds.json");
        return found(sound.toString(), sounds != null && sounds.has(sound.m_135815_()));
    }

    public static String translate(String key) {
        // Reads only the en_us file of the mod's own namespace, where the client merges that
        // language's file from every namespace.
        JsonObject lang = json("assets/" + Host.get().modId + "/lang/en_us.json");
        return found(key, lang != null && lang.has(key)) ? lang.get(key).getAsString() : key;
    }

    private static boolean found(String name, boolean found) {
        if (!found) {
            MISSING.add(name);
        }
        return found;
    }

    private static JsonObject json(String path) {
        try (InputStream in = Assets.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}

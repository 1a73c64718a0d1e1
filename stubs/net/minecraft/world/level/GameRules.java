// Stand-in for Minecraft 1.20.1: game rules; each server holds its own values of every registered rule.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> RULES = new LinkedHashMap<>();
    private final Map<Key<?>, Value<?>> values = new HashMap<>();

    public GameRules() {
        RULES.forEach((key, type) -> values.put(key, type.factory.get()));
    }

    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name);
        // A name registered twice quietly replaces its type here, where the real register throws;
        // the category is dropped.
        RULES.put(key, type);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        return (T) values.get(key);
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).value;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        values.forEach((key, value) -> out.append(key.name()).append('=').append(value).append(' '));
        return out.toString().trim();
    }

    public enum Category {
        MISC
    }

    public record Key<T extends Value<T>>(String name) {
    }

    public static class Type<T extends Value<T>> {
        private final Supplier<T> factory;

        private Type(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        private BooleanValue(boolean value) {
            this.value = value;
        }

        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue));
        }

        public void m_46246_(boolean value, MinecraftServer server) {
            // Only the value is stored, while the real setter also runs the rule's change callback
            // with the server.
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}

// Stand-in for Minecraft 1.20.1: the properties a block's states carry.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final S any;

    public StateDefinition(S any) {
        this.any = any;
    }

    /**
     * Holds a single state, while Minecraft's definition holds one state for every combination of
     * property values.
     */
    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                if (defaults.putIfAbsent(property, property.getPossibleValues().get(0)) != null) {
                    throw new IllegalArgumentException("Duplicate property " + property);
                }
            }
            return this;
        }

        public Map<Property<?>, Comparable<?>> defaults() {
            return defaults;
        }
    }
}

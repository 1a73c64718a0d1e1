// Stand-in for Minecraft 1.20.1: a direct holder of a registry value.
package net.minecraft.core;

public final class Holder<T> {
    private final T value;

    public Holder(T value) {
        this.value = value;
    }

    public T value() {
        return value;
    }
}

// Stand-in for Forge 47: marks client-only code.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}

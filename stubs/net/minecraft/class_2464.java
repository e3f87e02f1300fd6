// Stand-in for Minecraft's BlockRenderType; not the game's code.
package net.minecraft;

public enum class_2464 {
    field_11455, field_11458;

    @Override
    public String toString() {
        return this == field_11455 ? "invisible" : "model";
    }
}

// Stand-in for Minecraft's BlockSoundGroup; not the game's code.
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11535 = new class_2498("gravel");
}

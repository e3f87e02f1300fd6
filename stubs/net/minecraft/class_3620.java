// Stand-in for Minecraft's MapColor; not the game's code.
package net.minecraft;

public record class_3620(int color) {
    public static final class_3620 field_16000 = new class_3620(0x7FCC19);
    public static final class_3620 field_15987 = new class_3620(0xD87F33);
    public static final class_3620 field_16005 = new class_3620(0xA7A7A7);
}

// Stand-in for Minecraft's StatusEffects: effect ids held as registry entries; not the game's code.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<String> field_5903 = of("hunger");
    public static final class_6880<String> field_5916 = of("nausea");
    public static final class_6880<String> field_5911 = of("weakness");
    public static final class_6880<String> field_5901 = of("mining_fatigue");
    public static final class_6880<String> field_5909 = of("slowness");
    public static final class_6880<String> field_5899 = of("poison");
    public static final class_6880<String> field_5920 = of("wither");

    private static class_6880<String> of(String name) {
        // Entries wrap just a name string here, where the game's hold registered StatusEffect
        // objects.
        return new class_6880<>(class_2960.parse(name), name);
    }
}

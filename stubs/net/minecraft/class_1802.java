// Stand-in for Minecraft's Items: the vanilla items the mod names, a block item for each vanilla block, and the armor; not the game's code.
package net.minecraft;

public final class class_1802 {
    static {
        for (var entry : class_7923.field_41175.all().entrySet()) {
            class_2378.method_10230(class_7923.field_41178, entry.getKey(), new class_1747(entry.getValue(), new class_1792.class_1793()));
        }
        class_1740.field_7897.comp_349();
    }

    public static final class_1792 field_8426 = register("ice");
    public static final class_1792 field_8081 = register("packed_ice");
    public static final class_1792 field_8178 = register("blue_ice");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_22019 = class_2246.field_22109.method_8389();
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_8367 = register("enchanted_golden_apple");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.parse(name), new class_1792(new class_1792.class_1793()));
    }
}

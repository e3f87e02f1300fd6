// Stand-in for Minecraft's StructureKeys; not the game's code.
package net.minecraft;

/**
 * Holds only four structure keys, fewer than the game's class.
 */
public final class class_7058 {
    public static final class_5321<class_3195> field_38428 = of("ancient_city");
    public static final class_5321<class_3195> field_37184 = of("mansion");
    public static final class_5321<class_3195> field_37182 = of("mineshaft");
    public static final class_5321<class_3195> field_37186 = of("desert_pyramid");

    private static class_5321<class_3195> of(String name) {
        return class_5321.method_29179(class_7924.field_41246, class_2960.parse(name));
    }
}

// Stand-in for Minecraft's ArmorMaterials: registered vanilla materials, with their armor items; not the game's code.
package net.minecraft;

import java.util.List;
import java.util.Map;

public final class class_1740 {
    public static final class_6880<class_1741> field_7897 = register("leather", 5);
    public static final class_6880<class_1741> field_7887 = register("chainmail", 15);
    public static final class_6880<class_1741> field_7892 = register("iron", 15);
    public static final class_6880<class_1741> field_7889 = register("diamond", 33);
    public static final class_6880<class_1741> field_21977 = register("netherite", 37);

    private static class_6880<class_1741> register(String name, int durability) {
        // Defense, enchantability, toughness and knockback resistance are zero and the repair
        // ingredient is empty, unlike the game's materials; durability matches the game: diamond
        // helmet 11 × 33 = 363.
        class_1741 material = new class_1741(Map.of(), 0, class_3417.field_14581, () -> class_1856.field_9017,
                List.of(new class_1741.class_9196(class_2960.parse(name))), 0, 0);
        class_6880<class_1741> entry = class_2378.method_47985(class_7923.field_48976, class_2960.parse(name), material);
        for (class_1738.class_8051 type : class_1738.class_8051.values()) {
            class_2378.method_10230(class_7923.field_41178, class_2960.parse(name + "_" + type.name),
                    new class_1738(entry, type, new class_1792.class_1793().method_7895(type.baseDurability * durability)));
        }
        return entry;
    }
}

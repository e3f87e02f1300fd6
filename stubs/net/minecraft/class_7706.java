// Stand-in for Minecraft's ItemGroups: the keys of the creative tabs; not the game's code.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_7706> field_40195 = of("building_blocks");
    public static final class_5321<class_7706> field_40743 = of("natural_blocks");
    public static final class_5321<class_7706> field_40197 = of("functional_blocks");
    public static final class_5321<class_7706> field_41060 = of("tools_and_utilities");
    public static final class_5321<class_7706> field_41062 = of("ingredients");
    public static final class_5321<class_7706> field_41063 = of("op_blocks");
    public static final class_5321<class_7706> COMBAT = of("combat");

    private static class_5321<class_7706> of(String name) {
        // Keys sit under item_group, unlike Minecraft, whose creative tab registry is
        // creative_mode_tab.
        return new class_5321<>(class_2960.parse("item_group"), class_2960.parse(name));
    }
}

// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, plus air and stone for the host; not the game's code.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 AIR = register("air");
    public static final class_2248 STONE = register("stone");
    public static final class_2248 field_10474 = register("granite");
    public static final class_2248 field_10607 = register("granite_stairs");
    public static final class_2248 field_10189 = register("granite_slab");
    public static final class_2248 field_10289 = register("polished_granite");
    public static final class_2248 field_10435 = register("polished_granite_stairs");
    public static final class_2248 field_10329 = register("polished_granite_slab");
    public static final class_2248 field_10080 = register("redstone_ore");
    public static final class_2248 field_29030 = register("deepslate_redstone_ore");
    public static final class_2248 field_22109 = register("ancient_debris");
    public static final class_2248 field_10398 = register("end_portal_frame");
    public static final class_2248 field_37568 = register("sculk");
    public static final class_2248 field_28108 = register("sculk_sensor");
    public static final class_2248 field_37571 = register("sculk_shrieker");
    public static final class_2248 field_38420 = register("reinforced_deepslate");
    public static final class_2248 field_37570 = register("sculk_catalyst");

    private static class_2248 register(String name) {
        // Every block here is a plain block with default settings; the game's stairs, slabs,
        // redstone ores and sculk blocks have their own classes, some with block entities.
        return class_2378.method_10230(class_7923.field_41175, class_2960.parse(name), new class_2248(class_4970.class_2251.method_9637()));
    }
}

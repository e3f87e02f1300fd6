// Stand-in for Minecraft's RegistryKeys; not the game's code.
package net.minecraft;

/**
 * Three worldgen registry keys, built through ofRegistry.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.ofRegistry("worldgen/biome");
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry("worldgen/placed_feature");
    public static final class_5321<class_2378<class_3195>> field_41246 = class_5321.ofRegistry("worldgen/structure");
}

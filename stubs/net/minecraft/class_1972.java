// Stand-in for Minecraft's BiomeKeys: the vanilla biomes the host's overworld grid uses; not the game's code.
package net.minecraft;

public final class class_1972 {
    public static final class_5321<class_1959> field_9451 = of("plains");
    public static final class_5321<class_1959> FOREST = of("forest");
    public static final class_5321<class_1959> DESERT = of("desert");
    public static final class_5321<class_1959> TAIGA = of("taiga");
    public static final class_5321<class_1959> SAVANNA = of("savanna");

    private static class_5321<class_1959> of(String name) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.parse(name));
    }
}

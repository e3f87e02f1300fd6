// Stand-in for Minecraft's FeatureFlags; not the game's code.
package net.minecraft;

import java.util.Set;

public final class class_7701 {
    public static final Set<String> field_40182 = Set.of("minecraft:vanilla");
}

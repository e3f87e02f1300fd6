// Stand-in for Fabric API's BiomeSelectors; not Fabric's code.
package net.fabricmc.fabric.api.biome.v1;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6554;

public final class BiomeSelectors {
    /** Matches the biomes that the overworld biome parameters emit, mixins applied. */
    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> overworldBiomes().contains(context.getBiomeKey());
    }

    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) {
        List<class_5321<class_1959>> list = List.of(keys);
        return context -> list.contains(context.getBiomeKey());
    }

    /**
     * overworldBiomes has no Fabric counterpart; it collects class_6554's emitted biome keys into
     * a new set on each call.
     */
    public static Set<class_5321<class_1959>> overworldBiomes() {
        Set<class_5321<class_1959>> biomes = new HashSet<>();
        new class_6554().method_38185(pair -> biomes.add(pair.getSecond()));
        return biomes;
    }
}

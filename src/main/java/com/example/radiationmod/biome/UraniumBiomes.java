/*
 * Declares keys for two biomes in the radiationmod namespace and attaches placed features to them
 * by name through the Fabric biome modification API. registerWorldgen turns each feature name into
 * a placed-feature key and adds it to one biome, so each call affects only the biome whose key it
 * selects. Both biomes get the same plain, exposed, sandstone and red sandstone ore sets and the
 * soil feature. Only the host features differ: the hills biome uses its own host variants.
 */
package com.example.radiationmod.biome;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class UraniumBiomes {
    /**
     * The key combines the biome registry reference with the id radiationmod:uranium_plains, and
     * the selector in the helpers matches only a biome with exactly this id.
     */
    public static final class_5321<class_1959> URANIUM_PLAINS = class_5321.method_29179(
            class_7924.field_41236,
            class_2960.method_60655("radiationmod", "uranium_plains")
    );

    public static final class_5321<class_1959> URANIUM_HILLS = class_5321.method_29179(
            class_7924.field_41236,
            class_2960.method_60655("radiationmod", "uranium_hills")
    );

    private UraniumBiomes() {}

    public static void register() {
    }

    /**
     * Each name here is a placed-feature id in the radiationmod namespace. A misspelled name is
     * not caught here, because the helpers only build keys from it.
     */
    public static void registerWorldgen() {
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_low_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_medium_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_high_placed");

        // Add exposed ore
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_low_exposed_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_medium_exposed_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_high_exposed_placed");

        // Add sandstone ore
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_low_sandstone_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_medium_sandstone_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_high_sandstone_placed");

        // Add red sandstone ore
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_low_red_sandstone_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_medium_red_sandstone_placed");
        addFeatureToBiome(URANIUM_PLAINS, "uranium_ore_high_red_sandstone_placed");

        // Add sandstone and red sandstone hosts (early generation)
        addEarlyFeatureToBiome(URANIUM_PLAINS, "uranium_sandstone_host_placed");
        addEarlyFeatureToBiome(URANIUM_PLAINS, "uranium_red_sandstone_host_placed");
        // The soil feature goes in the same step as the ores, not the early step used for the
        // hosts just above.
        addFeatureToBiome(URANIUM_PLAINS, "radioactive_soil_placed");

        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_low_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_medium_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_high_placed");

        // Add exposed ore
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_low_exposed_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_medium_exposed_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_high_exposed_placed");

        // Add sandstone ore
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_low_sandstone_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_medium_sandstone_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_high_sandstone_placed");

        // Add red sandstone ore
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_low_red_sandstone_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_medium_red_sandstone_placed");
        addFeatureToBiome(URANIUM_HILLS, "uranium_ore_high_red_sandstone_placed");

        // Add sandstone and red sandstone hosts (early generation)
        addEarlyFeatureToBiome(URANIUM_HILLS, "uranium_sandstone_host_hills_placed");
        addEarlyFeatureToBiome(URANIUM_HILLS, "uranium_red_sandstone_host_hills_placed");
        addFeatureToBiome(URANIUM_HILLS, "radioactive_soil_placed");
    }

    /**
     * Same as addFeatureToBiome except for the generation step. This one takes the step the
     * callers label early generation, so host features are placed before the ore features that
     * replace their rock.
     */
    private static void addEarlyFeatureToBiome(class_5321<class_1959> biome, String featureName) {
        // The key is built exactly as in addFeatureToBiome, so the two helpers differ only in the
        // step constant passed below.
        class_5321<class_6796> feature = class_5321.method_29179(
                class_7924.field_41245,
                class_2960.method_60655("radiationmod", featureName)
        );

        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(biome),
                class_2893.class_2895.field_13171,
                feature
        );
    }

    /**
     * Resolves featureName to radiationmod:featureName in the placed-feature registry and adds it
     * to the single given biome, at the step used here for all ore and soil features.
     */
    private static void addFeatureToBiome(class_5321<class_1959> biome, String featureName) {
        class_5321<class_6796> feature = class_5321.method_29179(
                class_7924.field_41245,
                class_2960.method_60655("radiationmod", featureName)
        );

        // The selector narrows the addition to one biome key, so the same feature name added to
        // both biomes needs two separate calls.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(biome),
                class_2893.class_2895.field_13176,
                feature
        );
    }
}

// Stand-in for Fabric API's BiomeModifications: feature additions, resolved against the shipped worldgen data; not Fabric's code.
package net.fabricmc.fabric.api.biome.v1;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import standin.Game;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
        ADDITIONS.add(new Addition(selector, step, feature));
    }

    /** The features added to the biome, each as "step feature"; a biome or feature without its data file is an error naming it. */
    public static List<String> featuresOf(class_5321<class_1959> biome) {
        if (!biome.value().namespace().equals("minecraft") || !BiomeSelectors.overworldBiomes().contains(biome)) {
            read("worldgen/biome", biome.value());
        }
        List<String> features = new ArrayList<>();
        for (Addition addition : ADDITIONS) {
            if (!addition.selector().test(() -> biome)) continue;
            JsonObject placed = read("worldgen/placed_feature", addition.feature().value());
            read("worldgen/configured_feature", class_2960.parse(placed.get("feature").getAsString()));
            features.add(addition.step() + " " + addition.feature());
        }
        return features;
    }

    private static JsonObject read(String folder, class_2960 id) {
        return Game.json("data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
    }
}

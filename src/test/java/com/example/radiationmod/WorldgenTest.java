/*
 * Checks world generation. It runs the climate parameter list through its biome callback and
 * compares each biome with a roll taken from the hash of its climate point. It also lists the
 * features placed in plains and in the two uranium biomes. The checks cover the share of plains
 * replaced by the uranium biomes, that other biomes are untouched, and that the output is the same
 * on every run.
 */
package com.example.radiationmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.radiationmod.biome.UraniumBiomes;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1972;
import net.minecraft.class_6554;
import org.junit.jupiter.api.Test;

class WorldgenTest extends GameTest {
    @Test
    void theMixinTurnsAFixedShareOfPlainsIntoTheUraniumBiomesByTheClimateHash() {
        Map<Object, Integer> counts = new HashMap<>();
        new class_6554().method_38185(pair -> {
            // floorMod keeps negative hashes in 0 to 99; for example, -7 gives 93.
            int roll = Math.floorMod(pair.getFirst().hashCode(), 100);
            Object biome = pair.getSecond();
            // Rolls 0 to 17 give uranium plains, 18 to 20 give uranium hills, and 21 and up stay
            // plains.
            if (biome == UraniumBiomes.URANIUM_PLAINS) assertTrue(roll < 18);
            if (biome == UraniumBiomes.URANIUM_HILLS) assertTrue(roll >= 18 && roll < 21);
            if (biome == class_1972.field_9451) assertTrue(roll >= 21);
            counts.merge(biome, 1, Integer::sum);
        });
        int plains = counts.get(class_1972.field_9451) + counts.get(UraniumBiomes.URANIUM_PLAINS) + counts.get(UraniumBiomes.URANIUM_HILLS);
        // Over all plains entries, about 18% must be uranium plains and about 3% uranium hills,
        // within the given tolerances.
        assertEquals(0.18, counts.get(UraniumBiomes.URANIUM_PLAINS) / (double) plains, 0.03);
        assertEquals(0.03, counts.get(UraniumBiomes.URANIUM_HILLS) / (double) plains, 0.01);
        // Biomes other than plains keep their count.
        assertEquals(400, counts.get(class_1972.FOREST));
        // The biome listing is the same on repeated runs.
        assertEquals(run("biomes"), run("biomes"));
    }

    @Test
    void featuresAreAddedToTheirBiomesAndEveryIdResolvesToShippedData() {
        assertEquals("underground_ores radiationmod:lead_ore_placed\nunderground_ores radiationmod:uranium_ore_placed\n", run("features minecraft:plains"));
        for (String biome : new String[] {"uranium_plains", "uranium_hills"}) {
            String features = run("features radiationmod:" + biome);
            assertFalse(features.contains("error"), features);
            // Each uranium biome has 17 features, 12 of them the low, medium and high uranium ore
            // entries.
            assertEquals(17, features.lines().count());
            assertEquals(12, features.lines().filter(l -> l.matches("underground_ores radiationmod:uranium_ore_(low|medium|high).*")).count());
            assertTrue(features.contains("underground_ores radiationmod:radioactive_soil_placed"));
            // The sandstone host feature ids carry a _hills suffix only in the hills biome.
            String hills = biome.equals("uranium_hills") ? "_hills" : "";
            assertTrue(features.contains("local_modifications radiationmod:uranium_sandstone_host" + hills + "_placed\n"
                    + "local_modifications radiationmod:uranium_red_sandstone_host" + hills + "_placed"));
        }
    }
}

package com.example.radiationmod.mixin;

import com.example.radiationmod.biome.UraniumBiomes;
import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6554;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_6554.class)
public abstract class UraniumBiomeMixin {

    /**
     * Wraps the biome parameter consumer passed to this method.
     * We catch entries where the biome is plains and, for a
     * deterministic share of them, substitute our custom biomes.
     */
    @ModifyVariable(
            method = "method_38185",
            at = @At("HEAD"),
            argsOnly = true
    )
    private Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>>
    radiationmod$injectUraniumBiomes(
            Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> original
    ) {
        // Every pair reaches original exactly once; only the biome key may change, and the climate
        // point is kept as is.
        return pair -> {
            class_5321<class_1959> biome = pair.getSecond();

            // Compared by reference; any other key is forwarded untouched.
            if (biome != class_1972.field_9451) {
                // Not plains — pass through unchanged, all other biomes normal
                original.accept(pair);
                return;
            }

            // Roll a deterministic number based on the climate position hash
            // floorMod ensures a non-negative result for any hash value
            int roll = Math.floorMod(pair.getFirst().hashCode(), 100);

            // roll lies in 0..99; a hash of -7 gives 93, whereas % would give -7 and fall into the
            // first branch. Bounds 18 and 21 split the range into 0–17, 18–20 and 21–99.
            if (roll < 18) {
                // 18% of plains positions become uranium plains
                original.accept(Pair.of(
                        pair.getFirst(),
                        UraniumBiomes.URANIUM_PLAINS
                ));

            } else if (roll < 21) {
                // 3% of plains become uranium hills
                original.accept(Pair.of(
                        pair.getFirst(),
                        UraniumBiomes.URANIUM_HILLS
                ));

            } else {
                // 79% stay as regular plains
                original.accept(pair);
            }
        };
    }
}

/*
 * Dosimeter item that, when used, sends the player chat lines from the server side: tier,
 * accumulated dose, current dose rate, and a sickness warning picked from dose thresholds. The
 * rate is replaced by OVERLOAD when it exceeds the tier's maximumRate, except at tier 5, which
 * reads any rate.
 */
package com.example.radiationmod.item;

import com.example.radiationmod.RadiationHandler;

import java.util.Locale;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class DosimeterItem extends class_1792 {
    private final int tier;
    /**
     * Highest dose rate this dosimeter reports; ignored when tier is 5.
     */
    private final double maximumRate;

    public DosimeterItem(class_1792.class_1793 properties, int tier, double maximumRate) {
        super(properties.method_7889(1));
        this.tier = tier;
        this.maximumRate = maximumRate;
    }

    public int getTier() {
        return tier;
    }

    public double getMaximumRate() {
        return maximumRate;
    }

    /**
     * The bound is inclusive: with maximumRate 100, a rate of 100 is shown and 100.01 is OVERLOAD.
     */
    public boolean canMeasure(double rate) {
        if (tier == 5) return true;
        return rate <= maximumRate;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        if (!level.method_8608()) {
            float dose = RadiationHandler.getPlayerDose(player);
            double currentRate = RadiationHandler.getPlayerDoseRate(player);
            
            player.method_43496(class_2561.method_43470("§e=== DOSIMETER TIER " + tier + " ==="));
            
            // Locale.ROOT keeps a dot as the decimal separator whatever the host locale is.
            player.method_43496(class_2561.method_43470("§7Accumulated Dose: §c" + String.format(Locale.ROOT, "%.2f", dose) + " mSv"));
            
            // An overload hides only the rate line; the dose and warning lines are still sent.
            if (!canMeasure(currentRate)) {
                player.method_43496(class_2561.method_43470("§7Current Dose Rate: §4OVERLOAD"));
            } else {
                player.method_43496(class_2561.method_43470("§7Current Dose Rate: §a" + RadiationHandler.formatDoseRate(currentRate)));
            }
            
            // Only the highest matching band is reported: 4500 gives the severe warning alone, and
            // anything under 1000 adds no warning line.
            if (dose >= 8000.0f) {
                player.method_43496(class_2561.method_43470("§4[CRITICAL] Lethal radiation poisoning! Immediate treatment required."));
            } else if (dose >= 4000.0f) {
                player.method_43496(class_2561.method_43470("§c[WARNING] Severe radiation sickness in progress!"));
            } else if (dose >= 1000.0f) {
                player.method_43496(class_2561.method_43470("§e[WARNING] Mild radiation sickness detected."));
            }
        }
        
        // The stack in the used hand is returned unchanged, with level.method_8608() passed as the
        // second argument.
        return class_1271.method_29237(player.method_5998(hand), level.method_8608());
    }
}

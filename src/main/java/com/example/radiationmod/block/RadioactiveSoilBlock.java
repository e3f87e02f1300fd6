/*
 * Adds nothing to ModRadiationBlock: dose rate and settings pass straight through.
 */
package com.example.radiationmod.block;

import net.minecraft.class_4970;

public class RadioactiveSoilBlock extends ModRadiationBlock {

    public RadioactiveSoilBlock(double doseRatePerHour, class_4970.class_2251 settings) {
        super(doseRatePerHour, settings);
    }
}

package com.example.radiationmod.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;

/**
 * Interface for blocks that have dynamic radiation dose rates.
 * Unlike static RadiationBlocks whose dose rate is fixed at construction,
 * DynamicRadiationBlocks calculate their dose rate on-the-fly.
 */
public interface DynamicRadiationBlock {
    /**
     * Gets the current radiation dose rate for this block at the given position.
     *
     * @param world The world the block is in
     * @param pos   The position of the block
     * @return The dose rate, or 0 if no radiation
     */
    double getDynamicDoseRate(class_1922 world, class_2338 pos);
}

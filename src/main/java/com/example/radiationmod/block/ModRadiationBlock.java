/*
 * Variant of RadiationBlock that undoes the parent's invisibility. It returns a different render
 * type and full-cube outline and collision shapes in every context, never hides faces against
 * neighbours, and reports the world's light value where the parent returns 0.
 */
package com.example.radiationmod.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class ModRadiationBlock extends RadiationBlock {

    public ModRadiationBlock(double doseRatePerHour, class_4970.class_2251 settings) {
        super(doseRatePerHour, settings);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Unlike the parent, the outline no longer depends on what the player is holding.
        return class_259.method_1077();
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 neighborState, class_2350 direction) {
        return false;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return world.method_8315();
    }
}

package com.example.radiationmod.block;

import com.example.radiationmod.RadiationHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;

/**
 * Base class for all radiation-emitting blocks.
 * The radiation dose rate is configurable per block type.
 * When placed, the block registers itself with RadiationHandler.
 * When broken, it unregisters itself.
 */
public class RadiationBlock extends class_2248 {
    /**
     * Fixed for the life of the block. Rates that vary by position belong to DynamicRadiationBlock
     * instead.
     */
    private final double doseRatePerHour;

    public RadiationBlock(double doseRatePerHour, class_4970.class_2251 settings) {
        super(settings);
        this.doseRatePerHour = doseRatePerHour;
    }

    public double getDoseRatePerHour() {
        return doseRatePerHour;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    /**
     * Checks if the held item is a radiation block item
     */
    private boolean isHoldingRadiationBlockItem(class_1799 stack) {
        if (stack.method_7909() instanceof class_1747 blockItem) {
            return blockItem.method_7711() instanceof RadiationBlock;
        }
        return false;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Full cube only while the player holds a radiation block item, so it can be seen and targeted
        if (context instanceof class_3727 entityContext) {
            if (entityContext.method_32480() instanceof class_1657 player) {
                // Check if player is holding a radiation block item
                boolean holdingRadBlock = isHoldingRadiationBlockItem(player.method_6047()) ||
                                         isHoldingRadiationBlockItem(player.method_6079());
                if (holdingRadBlock) {
                    return class_259.method_1077();
                }
            }
        }
        // Every other context, including non-entity ones, gets the empty shape, so the block
        // cannot be targeted.
        return class_259.method_1073();
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision stays empty whatever the player holds, so entities always pass through.
        return class_259.method_1073();
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    @Override
    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return 0; // Light passes through
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 neighborState, class_2350 direction) {
        return true; // Always invisible - never renders faces
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // The parent runs first. RadiationHandler is only told about placements where
        // method_8608() is false.
        super.method_9615(state, world, pos, oldState, notify);
        if (!world.method_8608()) {
            RadiationHandler.registerRadiationBlock(world, pos);
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Unregisters only when the position becomes a different block. A state change that keeps
        // the same block leaves the registration in place.
        if (!world.method_8608() && !state.method_27852(newState.method_26204())) {
            RadiationHandler.unregisterRadiationBlock(world, pos);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}

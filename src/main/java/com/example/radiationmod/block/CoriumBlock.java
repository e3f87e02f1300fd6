/*
 * Block that, each time its overridden entity callback runs, deals 3 damage from the world's
 * damage sources to that entity, only when the world is not client side, and then always runs the
 * parent behaviour.
 */
package com.example.radiationmod.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class CoriumBlock extends class_2248 {

    public CoriumBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        if (!world.method_8608()) {
            // Deal 1.5 hearts (3 damage points) of damage
            entity.method_5643(
                    world.method_48963().method_48820(),
                    3.0F // 3 damage points = 1.5 hearts
            );
        }
        super.method_9591(world, pos, state, entity);
    }
}

/*
 * Couples the reactor block to its block entity. Placing the block creates an entity, and a ticker
 * forwards each tick to the entity's static serverTick. A use hands the entity to the player as
 * the menu source, and the dose rate is read from the entity's rod count. The use and dose methods
 * look the entity up by position each time rather than keeping a reference.
 */
package com.example.radiationmod.block;

import com.example.radiationmod.RadiationMod;
import com.example.radiationmod.block.entity.NuclearReactorBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * The reactor block. Its block entity holds the fuel, ticks on the server only and is the screen
 * handler factory opened on use. As a radiation source it gives 100 mSv/h per fuel rod, the rate
 * RadiationHandler gives one carried rod.
 */
public class NuclearReactorBlock extends class_2248 implements class_2343, DynamicRadiationBlock {

    public NuclearReactorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NuclearReactorBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A null ticker means nothing ticks. The entity therefore runs only when method_8608 is
        // false and the type is the reactor's own. That comparison is what lets the unchecked cast
        // below hold.
        if (world.method_8608() || type != RadiationMod.NUCLEAR_REACTOR_BLOCK_ENTITY_TYPE) return null;
        return (tickWorld, pos, tickState, entity) -> NuclearReactorBlockEntity.serverTick(tickWorld, pos, tickState, (NuclearReactorBlockEntity) entity);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Nothing opens when method_8608 is true or the position holds some other block entity.
        // The method still returns field_5812 in every case.
        if (!world.method_8608() && world.method_8321(pos) instanceof NuclearReactorBlockEntity reactor) {
            player.method_17355(reactor);
        }
        return class_1269.field_5812;
    }

    @Override
    public double getDynamicDoseRate(class_1922 world, class_2338 pos) {
        // Two rods give 200.0. A missing block entity, or one of another kind, gives 0.0, so an
        // emptied reactor stops counting as a source.
        return world.method_8321(pos) instanceof NuclearReactorBlockEntity reactor ? 100.0 * reactor.getFuelRodCount() : 0.0;
    }
}

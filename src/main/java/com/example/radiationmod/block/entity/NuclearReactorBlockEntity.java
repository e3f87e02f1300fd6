/*
 * Reactor block entity with 13 slots: fuel rods in 0–8, coolant items in 9–11 and output in 12.
 * serverTick drives it. While any fuel slot holds a rod, it uses coolant, moves the temperature,
 * burns one rod, advances production that drops random loot into slot 12, and sets off a meltdown
 * after 200 straight ticks at 1000. Without rods it only cools and resets its counters. dataAccess
 * exposes six values to the screen handler built in createMenu, and the items and four counters
 * are saved and read under matching NBT keys.
 */
package com.example.radiationmod.block.entity;

import com.example.radiationmod.RadiationHandler;
import com.example.radiationmod.RadiationMod;
import com.example.radiationmod.screen.NuclearReactorScreenHandler;

import java.util.Random;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class NuclearReactorBlockEntity extends class_2586 implements class_1278, class_3908 {
    /**
     * Slots are addressed by fixed index throughout the class, so this 0–8/9–11/12 layout must
     * stay in step with every loop and with the insertion and extraction checks below.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(13, class_1799.field_8037);

    /**
     * Rises by the rod count on each fuelled tick without coolant, falls by 2 with coolant and by
     * 1 with no rods; serverTick caps it at 1000.
     */
    private int temperature = 0; // 0-1000
    private int productionProgress = 0; // Ticks since last item produced
    /**
     * Counts down once per fuelled tick; a new coolant item is taken only after it has reached 0.
     */
    private int coolantTicksRemaining = 0;
    /**
     * Counts consecutive ticks at 1000. Any tick below 1000 or without rods resets it, so the 200
     * ticks must be unbroken.
     */
    private int criticalOverheatTimer = 0;

    /**
     * Each rod keeps its own count under BurnTicks and only one rod burns per tick, so nine rods
     * give up to 9 × 36000 ticks of fuelled time.
     */
    public static final int MAX_FUEL_BURN_TICKS = 36000; // 30 minutes (30 * 60 * 20)

    private static final Random RANDOM = new Random();

    /**
     * The index order 0–5 is what the screen handler reads. Values 2, 4 and 5 are recomputed from
     * the slots on every read rather than stored.
     */
    protected final class_3913 dataAccess = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> NuclearReactorBlockEntity.this.temperature;
                case 1 -> NuclearReactorBlockEntity.this.productionProgress;
                case 2 -> NuclearReactorBlockEntity.this.getMaxProductionProgress();
                case 3 -> NuclearReactorBlockEntity.this.coolantTicksRemaining;
                case 4 -> NuclearReactorBlockEntity.this.getSecondsUntilNextRodDepleted();
                case 5 -> NuclearReactorBlockEntity.this.getTotalRemainingFuelSeconds();
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> NuclearReactorBlockEntity.this.temperature = value;
                case 1 -> NuclearReactorBlockEntity.this.productionProgress = value;
                case 3 -> NuclearReactorBlockEntity.this.coolantTicksRemaining = value;
                // 2, 4, and 5 are read-only
            }
        }

        @Override
        public int method_17389() {
            // Must match the number of indices read above; any index past the cases falls to the
            // default of 0.
            return 6;
        }
    };

    public NuclearReactorBlockEntity(class_2338 pos, class_2680 state) {
        super(RadiationMod.NUCLEAR_REACTOR_BLOCK_ENTITY_TYPE, pos, state);
    }

    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, NuclearReactorBlockEntity entity) {
        // Counts slots that hold a rod, not the rods in each stack, and this count sets the
        // heating rate and production speed.
        int activeFuelRods = entity.getFuelRodCount();

        // handleCoolant runs before the temperature step, so an item taken on this tick already
        // cools on this tick.
        if (activeFuelRods > 0) {
            // Register reactor as radiation block when it has active fuel rods
            RadiationHandler.registerRadiationBlock(world, pos);

            // Handle Coolant
            entity.handleCoolant();

            // Temperature Logic
            if (entity.coolantTicksRemaining > 0) {
                // Example with coolant: 5 → 3 → 1 → 0, since Math.max turns 1 − 2 into 0 instead
                // of a negative value.
                if (entity.temperature > 0) {
                    entity.temperature = Math.max(0, entity.temperature - 2); // Cooling is effective
                }
            } else {
                // Example with 9 rods and no coolant: starting from 0, the temperature hits 999
                // after 111 ticks and is capped at 1000 on the 112th, where the overheat count
                // begins.
                entity.temperature = Math.min(1000, entity.temperature + activeFuelRods);
            }

            // Fuel Depletion (Burn Time)
            entity.tickFuelRods();

            // Production Logic
            int maxProgress = entity.getMaxProductionProgress();
            // The limit is recomputed each tick from the rod count. For example, progress 3000
            // with 1 rod becomes 3001 against a limit of 1200 once 9 rods are in, so loot drops on
            // that same tick.
            entity.productionProgress++;
            if (entity.productionProgress >= maxProgress) {
                entity.productionProgress = 0;
                entity.generateLoot();
            }

            // Meltdown check
            if (entity.temperature >= 1000) {
                // At the cap the counter climbs one per tick, so the meltdown comes 200 ticks
                // after the temperature first reaches 1000.
                entity.criticalOverheatTimer++;
                if (entity.criticalOverheatTimer >= 200) { // 10 seconds
                    entity.meltdown(world, pos);
                    // Returning here skips the method_5431 call at the end of this branch.
                    return; // Stop processing
                }
            } else {
                entity.criticalOverheatTimer = 0;
            }

            // Called on every fuelled tick because counters and rod data change on each one.
            entity.method_5431();
        } else {
            // Cool down when no fuel rods are present
            if (entity.temperature > 0) {
                // Without rods, cooling is 1 per tick, half the coolant rate, and method_5431 runs
                // only when the value actually changed.
                entity.temperature = Math.max(0, entity.temperature - 1);
                entity.method_5431();
            }
            // With no rods, progress is discarded and the coolant timer is frozen, because
            // handleCoolant only runs while fuelled. The temperature is below 1000 now, so the
            // overheat count starts over.
            entity.productionProgress = 0;
            entity.criticalOverheatTimer = 0;
        }
    }

    /**
     * Only the first rod in slot order burns, so rods empty one after another rather than
     * together. This is also the rod that getSecondsUntilNextRodDepleted reports.
     */
    private void tickFuelRods() {
        // Find the first active rod and tick it.
        for (int i = 0; i < 9; i++) {
            class_1799 stack = this.items.get(i);
            if (stack.method_31574(RadiationMod.FUEL_ROD)) {
                class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
                class_2487 tag = customData.method_57461();

                // A rod without BurnTicks reads as 0, so a fresh rod is written as 1 on its first
                // tick.
                int currentBurn = tag.method_10550("BurnTicks") + 1;
                if (currentBurn >= MAX_FUEL_BURN_TICKS) {
                    // At 36000 the slot becomes an empty rod, which no longer counts as fuel, so
                    // on the next tick the next rod in slot order starts burning.
                    this.items.set(i, new class_1799(RadiationMod.EMPTY_FUEL_ROD));
                } else {
                    tag.method_10569("BurnTicks", currentBurn);
                    // The updated tag is written back as the stack's custom data so the new count
                    // stays with the item.
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
                }
                break;
            }
        }
    }


    /**
     * Example: BurnTicks of 12000 leaves 24000 ticks, returned as 1200 seconds. Integer division
     * drops any leftover of less than a second.
     */
    public int getSecondsUntilNextRodDepleted() {
        for (int i = 0; i < 9; i++) {
            class_1799 stack = this.items.get(i);
            if (stack.method_31574(RadiationMod.FUEL_ROD)) {
                class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
                int burn = customData.method_57461().method_10550("BurnTicks");
                int remainingTicks = Math.max(0, MAX_FUEL_BURN_TICKS - burn);
                return remainingTicks / 20;
            }
        }
        return 0; // No fuel rods present
    }

    public int getTotalRemainingFuelSeconds() {
        // The sum is kept as a long before dividing by 20. Nine fresh rods give 324000 ticks,
        // returned as 16200 seconds.
        long totalRemainingTicks = 0;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = this.items.get(i);
            if (stack.method_31574(RadiationMod.FUEL_ROD)) {
                class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
                int burn = customData.method_57461().method_10550("BurnTicks");
                int singleRodRemaining = Math.max(0, MAX_FUEL_BURN_TICKS - burn);
                totalRemainingTicks += singleRodRemaining;
            }
        }
        return (int) Math.min(Integer.MAX_VALUE, totalRemainingTicks / 20);
    }

    public int getFuelRodCount() {
        int count = 0;
        for (int i = 0; i < 9; i++) {
            if (this.items.get(i).method_31574(RadiationMod.FUEL_ROD)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Ticks per loot roll: 1 rod gives 9 × 1200 = 10800, 5 rods give 6000 and 9 rods give 1200.
     * The zero-rod value equals the one-rod value, and serverTick reads this only while rods are
     * present.
     */
    public int getMaxProductionProgress() {
        int fuelRods = getFuelRodCount();
        if (fuelRods == 0) return 10800; // 9 mins at 0 rods
        int minutes = 10 - fuelRods; // 1 min loss per rod: 1rod=9min, 9rods=1min
        return minutes * 60 * 20;
    }

    /**
     * While a timer is running, this only counts it down and takes nothing. At 0 it scans slots 9
     * to 11 in order and takes one item from the first stack holding an accepted coolant, passing
     * over any other non-empty stack.
     */
    private void handleCoolant() {
        if (coolantTicksRemaining > 0) {
            // The tick on which this reaches 0 is not cooled, because serverTick then sees 0 and
            // heats. The next item is taken on the following tick.
            coolantTicksRemaining--;
            return;
        }

        for (int i = 9; i <= 11; i++) {
            class_1799 coolantStack = this.items.get(i);
            if (!coolantStack.method_7960()) {
                if (coolantStack.method_31574(class_1802.field_8426)) {
                    // Durations count fuelled ticks only, because this method runs only in
                    // serverTick's fuelled branch.
                    coolantTicksRemaining = 200; // 10s
                    coolantStack.method_7934(1);
                    return;
                } else if (coolantStack.method_31574(class_1802.field_8081)) {
                    coolantTicksRemaining = 1800; // 1.5m
                    coolantStack.method_7934(1);
                    return;
                } else if (coolantStack.method_31574(class_1802.field_8178)) {
                    coolantTicksRemaining = 16200; // 13.5m
                    coolantStack.method_7934(1);
                    return;
                }
            }
        }
    }

    /**
     * Loot goes only to slot 12: into an empty slot, or onto a stack whose item and components
     * match when the sum fits the stack limit. Otherwise the roll is lost, while the production
     * cycle has already restarted.
     */
    private void generateLoot() {
        class_1799 currentOutput = this.items.get(12);
        class_1799 loot = getRandomLootItem();

        if (currentOutput.method_7960()) {
            this.items.set(12, loot);
        } else if (class_1799.method_31577(currentOutput, loot)) {
            // Example: 62 items in a stack with a limit of 64, plus a roll of 4, would make 66, so
            // nothing is added.
            if (currentOutput.method_7947() + loot.method_7947() <= currentOutput.method_7914()) {
                currentOutput.method_7933(loot.method_7947());
            }
            // If we can't add to existing stack, just don't produce more (automation should take it)
        }
    }

    private class_1799 getRandomLootItem() {
        // Each band is a half-open range of the 0–99 roll; for example, 65 falls in 40–69 and
        // yields the second item.
        int roll = RANDOM.nextInt(100);
        if (roll < 40) return new class_1799(class_1802.field_8477, 4); // 40%
        if (roll < 70) return new class_1799(class_1802.field_22019, 2); // 30%
        if (roll < 90) return new class_1799(class_1802.field_22020, 1); // 20%
        return new class_1799(class_1802.field_8367, 1); // 10%
    }

    /**
     * Centres a strength-12 explosion on the block. It then walks the 5 × 3 × 5 box around pos (75
     * positions, pos included) and sets each position to corium with 60% chance, about 45 blocks
     * on average.
     */
    private void meltdown(class_1937 world, class_2338 pos) {
        // Explosion
        world.method_8437(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 12.0f, class_1937.class_7867.field_40891);

        // Corium surface
        class_2338.method_20437(pos.method_10069(-2, -1, -2), pos.method_10069(2, 1, 2)).forEach(p -> {
            if (RANDOM.nextFloat() < 0.6f) {
                world.method_8501(p, RadiationMod.CORIUM_BLOCK.method_9564());
            }
        });
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(items, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The stack is stored first and then trimmed in place, so the stored stack itself has its
        // count cut to the per-slot limit.
        items.set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        items.clear();
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // All slots are exposed to automation
        return new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Slots 0–8 accept only fuel rods, 9–11 only the three coolant items that handleCoolant
        // recognises, and 12 accepts nothing.
        if (slot <= 8) return stack.method_31574(RadiationMod.FUEL_ROD);
        if (slot <= 11) return stack.method_31574(class_1802.field_8426) || stack.method_31574(class_1802.field_8081) || stack.method_31574(class_1802.field_8178);
        return false;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Automation can take only from slot 12, so spent rods and coolant stay in their slots
        // even though every slot is listed as available.
        return slot == 12;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // The keys must match the writer below. A missing key reads as 0, so data saved without
        // them starts those counters at 0.
        super.method_11014(nbt, registryLookup);
        class_1262.method_5429(nbt, items, registryLookup);
        temperature = nbt.method_10550("Temperature");
        productionProgress = nbt.method_10550("ProductionProgress");
        coolantTicksRemaining = nbt.method_10550("CoolantTicksRemaining");
        criticalOverheatTimer = nbt.method_10550("CriticalOverheatTimer");
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, items, registryLookup);
        nbt.method_10569("Temperature", temperature);
        nbt.method_10569("ProductionProgress", productionProgress);
        nbt.method_10569("CoolantTicksRemaining", coolantTicksRemaining);
        nbt.method_10569("CriticalOverheatTimer", criticalOverheatTimer);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.radiationmod.nuclear_reactor");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The menu gets this entity as its inventory, so it works on these same 13 slots, and it
        // gets dataAccess, so it reads the six values in index order.
        return new NuclearReactorScreenHandler(syncId, playerInventory, this, dataAccess);
    }
}

/*
 * Checks the reactor's block entity through hopper moves, quick moves, ticks and save-and-reload
 * dumps. Fuel goes in slots 0 to 8, coolant in slots 9 to 11 and loot comes out of slot 12. Rods
 * burn one at a time, and heat builds from the rod count unless coolant is taken. A hot reactor
 * melts down, and a fuelled reactor counts as a radiation source. Each case places a fresh reactor
 * through the reactor helper and reads the entity back from the world.
 */
package com.example.radiationmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.radiationmod.block.entity.NuclearReactorBlockEntity;
import net.minecraft.class_2338;
import org.junit.jupiter.api.Test;

/** The reactor stands at 2 64 2, within reach of the player. */
class ReactorTest extends GameTest {
    /**
     * Places the reactor, runs the setup and returns the block entity at 2 64 2, cast to the
     * reactor's type.
     */
    private NuclearReactorBlockEntity reactor(String... setup) {
        run("setblock 2 64 2 radiationmod:nuclear_reactor");
        run(setup);
        return (NuclearReactorBlockEntity) game.player.method_37908().method_8321(new class_2338(2, 64, 2));
    }

    @Test
    void aFuelledCooledReactorBurnsItsFirstRodAndMakesLootIntoSlot12() {
        NuclearReactorBlockEntity reactor = reactor("hopper insert 2 64 2 radiationmod:fuel_rod 9", "hopper insert 2 64 2 minecraft:blue_ice");
        assertTrue(run("use 2 64 2").contains("screen opened: Nuclear Reactor"));
        // Loot arrives on tick 1200, not one tick earlier.
        run("tick 1199");
        assertTrue(reactor.method_5438(12).method_7960());
        run("tick 1");
        assertFalse(reactor.method_5438(12).method_7960());
        // After 1200 ticks, which is 60 seconds, the first rod has 1800 - 60 = 1740 seconds left.
        assertEquals(1740, reactor.getSecondsUntilNextRodDepleted());
        // Only the first rod has burnt, so the total is nine rods of 1800 seconds less the 60
        // already used.
        assertEquals(9 * 1800 - 60, reactor.getTotalRemainingFuelSeconds());
        assertTrue(run("hopper extract 2 64 2").contains("from slot 12"));
        // Moving 18 blocks away on each axis puts the player out of reach, and the open screen
        // closes on the next tick.
        assertTrue(run("tp 20.5 64 20.5", "tick 1").contains("screen closed"));
    }

    @Test
    void automationInsertsOnlyFuelAndCoolantAndExtractsOnlyFromTheOutput() {
        reactor();
        assertEquals("hopper inserted 0 of 1 minecraft:diamond\n", run("hopper insert 2 64 2 minecraft:diamond"));
        // Nine rods fit, one short of the ten offered.
        assertEquals("hopper inserted 9 of 10 radiationmod:fuel_rod\n", run("hopper insert 2 64 2 radiationmod:fuel_rod 10"));
        // 192 packed ice fits, the room of three stacks of 64.
        assertEquals("hopper inserted 192 of 200 minecraft:packed_ice\n", run("hopper insert 2 64 2 minecraft:packed_ice 200"));
        // The output slot is empty, so there is nothing to take.
        assertEquals("hopper took nothing\n", run("hopper extract 2 64 2"));
    }

    @Test
    void quickMoveSendsFuelAndCoolantToTheirSlotsAndContainerStacksBack() {
        reactor();
        run("use 2 64 2", "give radiationmod:fuel_rod", "give minecraft:ice 3", "give minecraft:diamond");
        // Player slots are numbered from 40 here. A fuel rod goes to slot 0 and ice to slot 9,
        // while a diamond has no reactor slot and stays at 42.
        assertTrue(run("quickmove 40").contains("slot 0: radiationmod:fuel_rod x1"));
        assertTrue(run("quickmove 41").contains("slot 9: minecraft:ice x3"));
        assertTrue(run("quickmove 42").contains("slot 42: minecraft:diamond x1"));
        String back = run("quickmove 0");
        // Moving the rod back empties slot 0 and puts the rod in slot 48 of the player side.
        assertTrue(back.contains("slot 48: radiationmod:fuel_rod x1") && !back.contains("slot 0:"));
    }

    @Test
    void heatRisesByTheRodCountWithoutCoolantAndCoolantIsTakenInSlotOrder() {
        // Three rods without coolant add 3 a tick, so 10 ticks give 30.
        reactor("hopper insert 2 64 2 radiationmod:fuel_rod 3", "tick 10");
        assertTrue(run("reload").contains("Temperature:30"));
        run("hopper insert 2 64 2 minecraft:ice", "hopper insert 2 64 2 minecraft:blue_ice", "tick 1");
        String saved = run("reload");
        // The ice in the first coolant slot was taken before the blue ice, which is still stored.
        assertTrue(saved.contains("Temperature:28") && saved.contains("CoolantTicksRemaining:200") && saved.contains("blue_ice"), saved);
    }

    @Test
    void onlyTheFirstRodBurnsAndADepletedRodEmptiesIn20Ticks() {
        // The depleted rod from the hand goes into slot 0 at 35980 ticks. A fresh rod then fills
        // slot 1, and blue ice keeps the heat down.
        reactor("hand main radiationmod:fuel_rod", "/radiation fuelrod deplete", "use 2 64 2", "quickmove 40",
                "hopper insert 2 64 2 radiationmod:fuel_rod", "hopper insert 2 64 2 minecraft:blue_ice", "tick 19");
        // After 19 ticks only slot 0 has gained BurnTicks. The rod in slot 1 has no custom data
        // yet.
        assertTrue(run("reload").contains("{Slot:0,id:radiationmod:fuel_rod,count:1,damage:0,custom_data:{BurnTicks:35999}}, {Slot:1,id:radiationmod:fuel_rod,count:1,damage:0}"));
        run("tick 1");
        // The twentieth tick reaches the 36000 limit and turns the rod into an empty one.
        assertTrue(run("reload").contains("{Slot:0,id:radiationmod:empty_fuel_rod"));
    }

    @Test
    void twoHundredTicksAtTheTemperatureCapMeltTheReactorDown() {
        reactor("hopper insert 2 64 2 radiationmod:fuel_rod 9");
        // Nine rods without coolant do not explode within 310 ticks. The blast comes on tick 311,
        // centred on the block at power 12.
        assertFalse(run("tick 310").contains("explosion"));
        assertTrue(run("tick 1").contains("explosion at 2.5 64.5 2.5 power 12.0"));
        long corium = 0;
        // Corium is searched for in a 5 by 3 by 5 box around the reactor.
        for (int x = 0; x <= 4; x++) for (int y = 63; y <= 65; y++) for (int z = 0; z <= 4; z++) {
            if (game.player.method_37908().method_8320(new class_2338(x, y, z)).method_27852(RadiationMod.CORIUM_BLOCK)) corium++;
        }
        assertTrue(corium > 0);
    }

    @Test
    void reloadingKeepsItemsBurnTicksAndCounters() {
        reactor("hopper insert 2 64 2 radiationmod:fuel_rod 2", "hopper insert 2 64 2 minecraft:packed_ice 2", "tick 25");
        String first = run("reload");
        assertTrue(first.contains("BurnTicks:25") && first.contains("ProductionProgress:25") && first.contains("CoolantTicksRemaining:1776"));
        // A second reload must give the same dump, so saving and loading add no change of their
        // own.
        assertEquals(first, run("reload"));
    }

    @Test
    void aFuelledReactorIsARadiationSourceOfAHundredPerRod() {
        reactor("hopper insert 2 64 2 radiationmod:fuel_rod 2", "tp 2.5 64 7.5", "tick 10");
        // Two rods give 200. From 5 blocks away this arrives divided by 1.5, and the overworld's
        // 0.0001 is added.
        assertEquals(200.0 / 1.5 + 0.0001, RadiationHandler.getPlayerDoseRate(game.player), 1e-9);
    }
}

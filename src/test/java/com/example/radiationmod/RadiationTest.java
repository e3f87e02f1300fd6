/*
 * Checks how the player's dose rate is built from the sources around them. These are marker
 * blocks, which can be shielded by lead, vanilla blocks, end crystals, the dimension, structures
 * and carried items. It also checks how armour scales the rate and how the dose accumulates from
 * it. The later cases cover sickness effects, dosimeter display and sound, resetting on respawn,
 * corium damage, and the rate reaching the client. Most cases read the rate after a 10-tick
 * rebuild through the rate helper.
 */
package com.example.radiationmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.radiationmod.client.ClientRadiationData;
import org.junit.jupiter.api.Test;

/** The player stands at 0.5 64 0.5; the overworld adds 0.0001 mSv/h to every rate. */
class RadiationTest extends GameTest {
    /**
     * Runs the setup, holds a tier 5 dosimeter and waits 10 ticks for one rebuild. It formats with
     * Locale.ROOT so the decimal mark is a dot whatever the default locale is.
     */
    private String rate(String... setup) {
        run(setup);
        run("hand main radiationmod:dosimeter_tier_5", "tick 10");
        return String.format(java.util.Locale.ROOT, "%.4f", RadiationHandler.getPlayerDoseRate(game.player));
    }

    @Test
    void placingARadiationBlockRegistersItAndReplacingItUnregistersIt() {
        // The block 5 blocks away contributes 6.6667, and the overworld's 0.0001 makes 6.6668.
        assertEquals("6.6668", rate("setblock 5 64 0 radiationmod:rad_low"));
        // In the nether the overworld block is not counted, and the dimension adds 0.0124 instead
        // of 0.0001.
        assertEquals("0.0124", rate("tp 0.5 64 0.5 minecraft:the_nether"));
        assertEquals("6.6668", rate("tp 0.5 64 0.5 minecraft:overworld"));
        // Replacing the block with stone removes it as a source, leaving only the overworld's
        // 0.0001.
        assertEquals("0.0001", rate("setblock 5 64 0 minecraft:stone"));
    }

    @Test
    void markersAreOnlyOutlinedWhileARadiationBlockItemIsHeldAndOresAreSolid() {
        run("setblock 5 64 0 radiationmod:rad_low", "setblock 6 64 0 radiationmod:uranium_ore", "setblock 7 64 0 radiationmod:radioactive_soil");
        assertEquals("radiationmod:rad_low: outline empty, collision empty, render invisible, opacity 0\n", run("shape 5 64 0"));
        // Holding any radiation marker item, even in the off hand, is enough to give the outline.
        run("hand off radiationmod:rad_high");
        assertEquals("radiationmod:rad_low: outline full, collision empty, render invisible, opacity 0\n", run("shape 5 64 0"));
        assertEquals("radiationmod:uranium_ore: outline full, collision full, render model, opacity 15\n", run("shape 6 64 0"));
        assertEquals("radiationmod:radioactive_soil: outline full, collision full, render model, opacity 15\n", run("shape 7 64 0"));
    }

    @Test
    void everyTenTicksTheRateIsRebuiltAndTheDoseGrowsByRateOver7200() {
        run("setblock 5 64 0 radiationmod:rad_low", "hand main radiationmod:dosimeter_tier_3");
        // The total shows one decimal, so the first tiny dose still reads 0.0.
        assertTrue(run("tick 10").contains("actionbar: Rad T3: 6.6668 mSv/h | Total: 0.0 mSv"));
        // Ten ticks are half a second, or 1/7200 of an hour, so one rebuild adds the rate divided
        // by 7200.
        assertEquals(6.6668 / 7200, RadiationHandler.getPlayerDose(game.player), 1e-7);
        // A lead block on the line at x 3 cuts the rate to about a fifth: 6.6668 becomes 1.3334.
        assertTrue(run("setblock 3 64 0 radiationmod:lead_block", "tick 10").contains("Rad T3: 1.3334 mSv/h"));
        assertEquals(RadiationHandler.getPlayerDoseRate(game.player), ClientRadiationData.getDoseRate());
    }

    @Test
    void vanillaSourcesFallOffByAQuarterPerBlockWithinTheScanCube() {
        assertEquals("50.0001", rate("setblock 4 64 0 minecraft:sculk_catalyst"));
        // A source 11 blocks away lies outside the scanned cube and adds nothing.
        assertEquals("0.0001", rate("setblock 4 64 0 minecraft:stone", "setblock 11 64 0 minecraft:sculk_catalyst"));
    }

    @Test
    void endCrystalsFallOffWithSquaredDistanceAndAreCappedAtOneBlock() {
        // At zero distance the falloff is capped at one block, so the crystal gives its full 100.
        assertEquals("100.0001", rate("summon end_crystal 0.5 64 0.5"));
        // Two blocks away gives 100 / 2², which is 25.
        assertEquals("25.0001", rate("tp 0.5 64 2.5"));
        assertEquals("0.0001", rate("tp 0.5 64 20.5"));
    }

    @Test
    void dimensionStructureAndCarriedItemsAddFlatRates() {
        assertEquals("100.0001", rate("structure minecraft:ancient_city -5 50 -5 5 80 5"));
        // The mansion's box does not contain the player. The 200 is the ancient city's 100 plus
        // the carried rod's 100.
        assertEquals("200.0001", rate("structure minecraft:mansion 50 50 50 60 60 60", "give radiationmod:fuel_rod"));
        // Leaving the overworld drops the ancient city but keeps the carried rod. The nether adds
        // 0.0124, giving 100.0124.
        assertEquals("100.0124", rate("tp 0.5 64 0.5 minecraft:the_nether"));
    }

    @Test
    void armorScalesEverySourceAndFourHazmatPiecesAreCappedAt95Percent() {
        run("setblock 0 64 0 radiationmod:rad_medium");
        // A full diamond set keeps 70% of the unshielded rate.
        assertEquals("70.0001", rate("equip head minecraft:diamond_helmet", "equip chest minecraft:diamond_chestplate",
                "equip legs minecraft:diamond_leggings", "equip feet minecraft:diamond_boots"));
        // Four hazmat pieces keep only 5%, so 5.0000 means the rate before armour was 100. The
        // overworld's 0.0001 is scaled too.
        assertEquals("5.0000", rate("equip head radiationmod:hazmat_helmet", "equip chest radiationmod:hazmat_chestplate",
                "equip legs radiationmod:hazmat_leggings", "equip feet radiationmod:hazmat_boots"));
    }

    @Test
    void armorWearsOnlyAboveFiveMillisievertsAnHour() {
        run("equip head minecraft:iron_helmet", "equip chest minecraft:iron_chestplate", "equip legs minecraft:iron_leggings", "equip feet minecraft:iron_boots");
        // The extra-low marker stays at or below 5 mSv/h, so iron armour takes no wear.
        assertFalse(run("setblock 0 64 0 radiationmod:rad_extra_low", "tick 200").contains("durability"));
        assertTrue(run("setblock 0 64 0 radiationmod:rad_medium", "tick 200").contains("durability minecraft:iron_"));
    }

    @Test
    void sicknessFollowsTheDoseBandsAndDamagesEvery40TicksFrom8000() {
        // 999 is below the first band, so no effect is applied.
        assertFalse(run("/radiation total set 999", "tick 10").contains("effect"));
        assertTrue(run("/radiation total set 1000", "tick 10").contains("effect minecraft:hunger 1 for 100 ticks"));
        // From 4000 the hunger of the mild band is no longer applied; poison and mining fatigue
        // replace it.
        String severe = run("/radiation total set 4000", "tick 10");
        assertTrue(severe.contains("effect minecraft:poison 1") && severe.contains("effect minecraft:mining_fatigue 1") && !severe.contains("hunger"));
        String lethal = run("/radiation total set 8000", "tick 40");
        assertTrue(lethal.contains("effect minecraft:wither 2") && lethal.contains("damage 1.5 (magic)\n"));
        // One 1.5 hit within 40 ticks takes a full 20 health to 18.5.
        assertEquals(18.5f, game.player.health);
    }

    @Test
    void heldDosimeterShowsOverloadPastItsRangeAndClicksAboveHalfAMillisievert() {
        run("hand off radiationmod:dosimeter");
        // A tier 1 dosimeter prints in µSv/h, so 0.1 mSv/h shows as 100.0. At 0.11 it is past that
        // dosimeter's range.
        assertTrue(run("/radiation current set 0.1", "tick 1").contains("actionbar: Rad T1: 100.0 µSv/h | Total: 0.0 mSv"));
        assertTrue(run("/radiation current set 0.11", "tick 1").contains("actionbar: Rad T1: OVERLOAD | Total: 0.0 mSv"));
        // 0.5 exactly makes no click; the sound needs a rate above it.
        assertFalse(run("/radiation current set 0.5", "tick 1").contains("sound"));
        assertTrue(run("/radiation current set 150", "tick 1").contains("sound minecraft:ui.button.click (players) volume 0.38"));
        // A tier 5 dosimeter still shows 600000 as a number with four decimals.
        assertTrue(run("hand main radiationmod:dosimeter_tier_5", "/radiation current set 600000", "tick 1").contains("Rad T5: 600000.0000 mSv/h"));
    }

    @Test
    void respawnResetsTheNewPlayersDoseAndRate() {
        run("/radiation total set 500", "/radiation current set 50", "respawn");
        assertEquals(0.0f, RadiationHandler.getPlayerDose(game.player));
        assertEquals(0.0, RadiationHandler.getPlayerDoseRate(game.player));
    }

    @Test
    void coriumDealsThreeDamageEveryTick() {
        assertTrue(run("setblock 0 63 0 radiationmod:corium_block", "tick 5").contains("damage 3.0 (hot_floor) (x5)"));
        // Five hits of 3 take 20 health to 5.
        assertEquals(5.0f, game.player.health);
    }

    @Test
    void theDoseRateReachesTheClientThroughThePayloadCodec() {
        run("/radiation current set 42");
        assertEquals(42.0, ClientRadiationData.getDoseRate());
    }
}

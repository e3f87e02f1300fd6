/*
 * Drives the /radiation command tree through the console and checks the feedback text, the values
 * RadiationHandler keeps for the player, and the burn ticks written onto a held fuel rod. It also
 * covers what a refused command leaves untouched: a range error, a missing argument, or too low a
 * permission level. Finally it covers the dosimeter's chat readout at the edges of its range and
 * of the dose bands.
 */
package com.example.radiationmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends GameTest {
    @Test
    void radiationCommandsChangeWhatTheHandlerHoldsForThePlayer() {
        // Feedback prints the new rate with two decimals.
        assertEquals("feedback: Current radiation rate set to: 12.50 mSv/h\n", run("/radiation current set 12.5"));
        // 12.5 + 7.5 - 5 gives the 15.0 checked next.
        run("/radiation current add 7.5", "/radiation current remove 5");
        assertEquals(15.0, RadiationHandler.getPlayerDoseRate(game.player));
        run("/radiation total set 10", "/radiation total add 2.5");
        // Total goes 10, then 12.5, then 7.5. The feedback for remove reports the change as a
        // negative amount.
        assertEquals("feedback: Total accumulated dose modified by -5.0 mSv\n", run("/radiation total remove 5"));
        assertEquals(7.5f, RadiationHandler.getPlayerDose(game.player));
        run("/radiation current reset", "/radiation total reset");
        assertEquals(0.0, RadiationHandler.getPlayerDoseRate(game.player));
        assertEquals(0.0f, RadiationHandler.getPlayerDose(game.player));
    }

    @Test
    void fuelRodCommandsWriteBurnTicksOntoTheRodInTheMainHand() {
        // A rod in the off hand does not count. The split drops the hand command's line so that
        // only the error remains.
        assertEquals("error: You must hold a Fuel Rod in your main hand!\n", run("hand off radiationmod:fuel_rod", "/radiation fuelrod deplete").split("\n", 2)[1]);
        // A rod runs 36000 ticks, so 100 burnt ticks leave 35900 ticks, or 1795 seconds at 20
        // ticks a second.
        assertTrue(run("hand main radiationmod:fuel_rod", "/radiation fuelrod setburn 100").contains("burn ticks set to 100 (1795s remaining)"));
        // Deplete writes 35980, which is 20 ticks short of the 36000 limit.
        assertTrue(run("/radiation fuelrod deplete", "status").contains("main hand: radiationmod:fuel_rod x1 custom_data {BurnTicks:35980}"));
        assertTrue(run("/radiation fuelrod reset", "status").contains("custom_data {BurnTicks:0}"));
    }

    @Test
    void refusedCommandsRunNothing() {
        run("hand main radiationmod:fuel_rod");
        // Values above the integer limit of 36000 are refused. The leading slash is gone from the
        // echoed input, and the marker sits at the end of the bad word.
        assertEquals("Integer must not be more than 36000, found 40000\nradiation fuelrod setburn 40000<--[HERE]\n", run("/radiation fuelrod setburn 40000"));
        // The current rate has a minimum of 0.0, so a negative value fails to parse before
        // anything runs.
        assertEquals("Double must not be less than 0.0, found -3.0\nradiation current set -3<--[HERE]\n", run("/radiation current set -3"));
        assertTrue(run("/radiation current set").startsWith("Unknown or incomplete command"));
        // At level 1 the requirement check hides the radiation literal, so the input reads as
        // unknown rather than as forbidden.
        assertTrue(run("op 1", "/radiation current set 5").startsWith("permission level 1\nUnknown or incomplete command"));
        // The refused commands changed nothing: the rate is still zero and the rod has no
        // BurnTicks tag.
        assertEquals(0.0, RadiationHandler.getPlayerDoseRate(game.player));
        assertFalse(run("status").contains("BurnTicks"));
        // Level 2 is enough to reach the command.
        assertTrue(run("op 2", "/radiation current set 5").startsWith("permission level 2\nfeedback"));
    }

    @Test
    void usingADosimeterReadsOutTierDoseRateAndTheWarningOfTheDoseBand() {
        // A total of 999.5 stays under the first band at 1000, so the readout has no warning line.
        // The rate prints with four decimals.
        assertEquals("""
                chat: === DOSIMETER TIER 2 ===
                chat: Accumulated Dose: 999.50 mSv
                chat: Current Dose Rate: 4.0000 mSv/h
                """, run("hand main radiationmod:dosimeter_tier_2", "/radiation total set 999.5", "/radiation current set 4", "use").lines()
                .filter(l -> l.startsWith("chat")).map(l -> l + "\n").reduce("", String::concat));
        // 5.01 is past a tier 2 dosimeter's range, so the rate line reads OVERLOAD instead of a
        // number.
        assertTrue(run("/radiation current set 5.01", "use").contains("chat: Current Dose Rate: OVERLOAD"));
        // The warning lines change at totals of 1000, 4000 and 8000.
        assertTrue(run("/radiation total set 1000", "use").contains("chat: [WARNING] Mild radiation sickness detected."));
        assertTrue(run("/radiation total set 4000", "use").contains("chat: [WARNING] Severe radiation sickness in progress!"));
        assertTrue(run("/radiation total set 8000", "use").contains("chat: [CRITICAL] Lethal radiation poisoning! Immediate treatment required."));
    }
}

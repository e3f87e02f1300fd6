/*
 * Checks what the client draws: the reactor screen's texture, titles, status lines and their
 * colours, and how many fills the noise overlay makes at a given dose rate. Each reactor case
 * builds a fresh reactor through the screen helper, then reads the drawn output as text.
 */
package com.example.radiationmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
    /**
     * Places a reactor at 2 64 2 and pushes the rods in through a hopper, skipping the insert when
     * rods is 0. It waits the given ticks, uses the block and returns the screen listing.
     */
    private String screen(int rods, int ticks) {
        run("setblock 2 64 2 radiationmod:nuclear_reactor");
        if (rods > 0) run("hopper insert 2 64 2 radiationmod:fuel_rod " + rods);
        run("tick " + ticks, "use 2 64 2");
        return run("screen");
    }

    @Test
    void theReactorScreenDrawsItsTextureTitlesStatusAndTimes() {
        // A rod lasts 1800 seconds, so after one tick the clocks have just dropped below whole
        // values. One rod shows 29:59, and two rods show 59:59 in total.
        assertEquals("""
                texture radiationmod:textures/gui/container/nuclear_reactor_gui.png at 152,52 size 176x166
                text "Nuclear Reactor" at 160,58 colour #404040
                text "Inventory" at 160,125 colour #404040
                text "Status: Active" at 334,62 colour #55FF55
                text "Temperature: 2" at 334,74 colour #55FF55
                text "Loot in: 07:59" at 334,86 colour #FFFFFF
                text "Rod expire: 29:59" at 334,98 colour #FFAA00
                text "Total fuel: 59:59" at 334,110 colour #55FFFF
                """, screen(2, 1));
    }

    @Test
    void anIdleReactorShowsDashesAndLongTimesShowHours() {
        String idle = screen(0, 1);
        assertTrue(idle.contains("\"Status: Inactive\" at 334,62 colour #AAAAAA") && idle.contains("\"Loot in: --:--\" at 334,86 colour #888888")
                && idle.contains("\"Total fuel: --:--\" at 334,110 colour #888888"), idle);
        // Three rods hold 5400 seconds; one tick later that is 5399, which passes an hour and so
        // prints as 01:29:59.
        assertTrue(screen(3, 1).contains("\"Total fuel: 01:29:59\""));
    }

    @Test
    void temperatureColourTurnsOrangeAbove400AndRedAbove800() {
        // Nine rods with no coolant add 9 a tick, so 44 ticks give 396, still green. One more tick
        // gives 405, which is past 400.
        assertTrue(screen(9, 44).contains("\"Temperature: 396\" at 334,74 colour #55FF55"));
        assertTrue(run("tick 1", "screen").contains("\"Temperature: 405\" at 334,74 colour #FFAA00"));
        assertTrue(run("tick 44", "screen").contains("\"Temperature: 801\" at 334,74 colour #FF5555"));
    }

    @Test
    void theNoiseOverlayDrawsMoreDotsWithTheRateFrom30Up() {
        // The second split part drops the command's own output line and keeps only the overlay
        // count.
        assertEquals("hud: 348 fills\n", run("/radiation current set 5000", "hud").split("\n", 2)[1]);
        assertEquals("hud: 0 fills\n", run("hud hidden"));
        assertEquals("hud: 5 fills\n", run("/radiation current set 1000", "hud").split("\n", 2)[1]);
        // The overlay starts drawing at exactly 30 and draws nothing just below it.
        assertEquals("hud: 1 fills\n", run("/radiation current set 30", "hud").split("\n", 2)[1]);
        assertEquals("hud: 0 fills\n", run("/radiation current set 29.9", "hud").split("\n", 2)[1]);
    }
}

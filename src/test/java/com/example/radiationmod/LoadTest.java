/*
 * Checks what loading the mod registers. It covers the block, item, block entity, menu and armour
 * material registries under the mod id, the tick, respawn and HUD event listeners, and the entries
 * and their order in each vanilla creative tab.
 */
package com.example.radiationmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    /**
     * Builds an identifier in the mod's namespace from a path.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(RadiationMod.MOD_ID, path);
    }

    @Test
    void loadingRegistersEveryBlockWithItsItemAndTheTypesUnderTheModId() {
        // Gathers every block id in the mod's namespace; the mod has 26.
        List<class_2960> blocks = class_7923.field_41175.all().keySet().stream().filter(k -> k.namespace().equals(RadiationMod.MOD_ID)).toList();
        assertEquals(26, blocks.size());
        for (class_2960 block : blocks) {
            // Each block id must also name an item, and that item's method_7711 must give back the
            // same block object.
            class_1747 item = (class_1747) class_7923.field_41178.get(block);
            assertSame(class_7923.field_41175.get(block), item.method_7711());
        }
        // For each plain item, method_8389 must return the registered item itself.
        for (String item : List.of("dosimeter", "dosimeter_tier_5", "raw_lead", "lead_ingot", "lead_nugget", "raw_uranium", "uranium_ingot",
                "enriched_uranium_ingot", "fuel_rod", "empty_fuel_rod", "uranium_nugget", "hazmat_helmet", "hazmat_boots")) {
            assertSame(class_7923.field_41178.get(id(item)), class_7923.field_41178.get(id(item)).method_8389(), item);
        }
        assertSame(RadiationMod.NUCLEAR_REACTOR_BLOCK_ENTITY_TYPE, class_7923.field_41181.get(id("nuclear_reactor_entity")));
        assertSame(RadiationMod.NUCLEAR_REACTOR_SCREEN_HANDLER_TYPE, class_7923.field_41187.get(id("nuclear_reactor_menu")));
        assertSame(RadiationMod.HAZMAT_MATERIAL.comp_349(), class_7923.field_48976.get(id("hazmat")));
        // Each event must have at least one listener after loading.
        assertFalse(ServerTickEvents.END_SERVER_TICK.listeners().isEmpty());
        assertFalse(ServerPlayerEvents.AFTER_RESPAWN.listeners().isEmpty());
        assertFalse(HudRenderCallback.EVENT.listeners().isEmpty());
    }

    @Test
    void creativeTabsHoldTheEntriesInTheOrderOfOnInitialize() {
        // The order of the listing follows the order in which the entries are added, so reordering
        // them changes this text.
        assertEquals("""
                radiationmod:dosimeter
                radiationmod:dosimeter_tier_2
                radiationmod:dosimeter_tier_3
                radiationmod:dosimeter_tier_4
                radiationmod:dosimeter_tier_5
                radiationmod:hazmat_helmet
                radiationmod:hazmat_chestplate
                radiationmod:hazmat_leggings
                radiationmod:hazmat_boots
                9 entries
                """, run("creative minecraft:tools_and_utilities"));
        assertEquals("radiationmod:lead_block\nradiationmod:uranium_block\n2 entries\n", run("creative minecraft:building_blocks"));
        assertEquals("radiationmod:nuclear_reactor\n1 entries\n", run("creative minecraft:functional_blocks"));
        assertTrue(run("creative minecraft:ingredients").startsWith("radiationmod:raw_lead\nradiationmod:lead_ingot\n"));
        assertTrue(run("creative minecraft:natural_blocks").endsWith("radiationmod:radioactive_soil\n17 entries\n"));
        assertTrue(run("creative minecraft:op_blocks").startsWith("radiationmod:rad_extra_low\nradiationmod:rad_low\n"));
        // The mod adds nothing to the combat tab.
        assertEquals("0 entries\n", run("creative minecraft:combat"));
    }
}

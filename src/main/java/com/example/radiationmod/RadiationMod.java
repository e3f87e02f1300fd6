/*
 * Registers the mod's content and hooks it into the game's events. Static fields create and
 * register content as the class initializes, before any instance exists. That covers radiation
 * blocks, lead and uranium ores and items, dosimeters, corium, the reactor with its block entity
 * and screen handler types, and hazmat armor with its material. onInitialize then registers biome
 * setup, a server-to-client payload type, commands and creative-tab entries. It also adds a
 * per-tick radiation update for every online player, a reset after respawn and ore features for
 * Overworld biomes. Other code reads the public static fields as the shared handles to this
 * content.
 */
package com.example.radiationmod;

import com.example.radiationmod.biome.UraniumBiomes;
import com.example.radiationmod.block.CoriumBlock;
import com.example.radiationmod.block.ModRadiationBlock;
import com.example.radiationmod.block.NuclearReactorBlock;
import com.example.radiationmod.block.RadiationBlock;
import com.example.radiationmod.block.RadioactiveSoilBlock;
import com.example.radiationmod.block.entity.NuclearReactorBlockEntity;
import com.example.radiationmod.command.RadiationCommands;
import com.example.radiationmod.item.DosimeterItem;
import com.example.radiationmod.item.HazmatArmorItem;
import com.example.radiationmod.network.RadiationSyncPayload;
import com.example.radiationmod.screen.NuclearReactorScreenHandler;

import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Fabric calls onInitialize on an instance, so by then every static field below has been created
 * and registered, in the order it is declared.
 */
public class RadiationMod implements ModInitializer {
    /**
     * Namespace of every identifier built here with class_2960.method_60655, so each registered
     * name reads as MOD_ID plus a path such as "lead_ore".
     */
    public static final String MOD_ID = "radiationmod";

    /**
     * Registers the block in class_7923.field_41175 and a class_1747 wrapping it in
     * class_7923.field_41178 under the same id. Every block added through here therefore also gets
     * an item entry with the same name, e.g. "radiationmod:lead_ore" in both. It returns the block
     * it was given, not the value the registry call returns.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2960 id = class_2960.method_60655(MOD_ID, name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        // This registry is the one registerItem uses, so a block name that repeats an item name
        // would clash here.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Unlike registerBlock, this returns whatever the registry call hands back, which lets field
     * initializers assign the result directly.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        class_2960 id = class_2960.method_60655(MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    /**
     * Generic so the returned type keeps its block-entity parameter, letting
     * NUCLEAR_REACTOR_BLOCK_ENTITY_TYPE stay typed as class_2591<NuclearReactorBlockEntity>
     * without a cast.
     */
    private static <T extends class_2586> class_2591<T> registerBlockEntity(String name, class_2591<T> type) {
        class_2960 id = class_2960.method_60655(MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41181, id, type);
    }

    /**
     * Six RadiationBlock tiers whose only difference is the constructor value, rising from 1.0
     * through 10.0, 100.0, 5000.0 and 20000.0 to 600000.0. Each is registered as it initializes,
     * in this order.
     */
    public static final class_2248 RAD_EXTRA_LOW = registerBlock("rad_extra_low", new RadiationBlock(1.0, class_4970.class_2251.method_9637()));
    public static final class_2248 RAD_LOW = registerBlock("rad_low", new RadiationBlock(10.0, class_4970.class_2251.method_9637()));
    public static final class_2248 RAD_MEDIUM = registerBlock("rad_medium", new RadiationBlock(100.0, class_4970.class_2251.method_9637()));
    public static final class_2248 RAD_HIGH = registerBlock("rad_high", new RadiationBlock(5000.0, class_4970.class_2251.method_9637()));
    public static final class_2248 RAD_EXTRA_EXTREME = registerBlock("rad_extra_extreme", new RadiationBlock(20000.0, class_4970.class_2251.method_9637()));
    public static final class_2248 RAD_ULTRA_EXTREME = registerBlock("rad_ultra_extreme", new RadiationBlock(600000.0, class_4970.class_2251.method_9637()));

    /**
     * Dosimeters take a tier number and a second value. Tiers 1 to 4 pass 0.1, 5.0, 100.0 and
     * 5000.0.
     */
    public static final class_1792 DOSIMETER = registerItem("dosimeter", new DosimeterItem(new class_1792.class_1793(), 1, 0.1));
    public static final class_1792 DOSIMETER_TIER_2 = registerItem("dosimeter_tier_2", new DosimeterItem(new class_1792.class_1793(), 2, 5.0));
    public static final class_1792 DOSIMETER_TIER_3 = registerItem("dosimeter_tier_3", new DosimeterItem(new class_1792.class_1793(), 3, 100.0));
    public static final class_1792 DOSIMETER_TIER_4 = registerItem("dosimeter_tier_4", new DosimeterItem(new class_1792.class_1793(), 4, 5000.0));
    /**
     * The fifth tier alone passes Double.POSITIVE_INFINITY, so any comparison with a finite double
     * in DosimeterItem treats it as larger.
     */
    public static final class_1792 DOSIMETER_TIER_5 = registerItem("dosimeter_tier_5", new DosimeterItem(new class_1792.class_1793(), 5, Double.POSITIVE_INFINITY));
    public static final class_1792 RAW_LEAD = registerItem("raw_lead", new class_1792(new class_1792.class_1793()));
    public static final class_1792 LEAD_INGOT = registerItem("lead_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 LEAD_NUGGET = registerItem("lead_nugget", new class_1792(new class_1792.class_1793()));
    /**
     * Plain class_2248 instances with no radiation value. Deepslate ore takes 4.5f as its first
     * method_9629 argument where lead_ore takes 3.0f, and both lead storage blocks take 5.0f,
     * 6.0f.
     */
    public static final class_2248 LEAD_ORE = registerBlock("lead_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0f, 3.0f)));
    public static final class_2248 DEEPSLATE_LEAD_ORE = registerBlock("deepslate_lead_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5f, 3.0f)));
    public static final class_2248 RAW_LEAD_BLOCK = registerBlock("raw_lead_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0f, 6.0f)));
    public static final class_2248 LEAD_BLOCK = registerBlock("lead_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0f, 6.0f)));

    public static final class_1792 RAW_URANIUM = registerItem("raw_uranium", new class_1792(new class_1792.class_1793()));
    public static final class_1792 URANIUM_INGOT = registerItem("uranium_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ENRICHED_URANIUM_INGOT = registerItem("enriched_uranium_ingot", new class_1792(new class_1792.class_1793()));
    /**
     * The two rod items are the only plain items here that call method_7889, passing 1, on their
     * settings.
     */
    public static final class_1792 FUEL_ROD = registerItem("fuel_rod", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 EMPTY_FUEL_ROD = registerItem("empty_fuel_rod", new class_1792(new class_1792.class_1793().method_7889(1)));

    /**
     * ModRadiationBlock carries a per-block value. The main uranium line runs 15.0 for the ore,
     * 25.0 deepslate, 180.0 raw block and 450.0 storage block.
     */
    public static final class_2248 URANIUM_ORE = registerBlock("uranium_ore", new ModRadiationBlock(15.0, class_4970.class_2251.method_9637().method_29292().method_9629(3.0f, 3.0f)));
    public static final class_2248 DEEPSLATE_URANIUM_ORE = registerBlock("deepslate_uranium_ore", new ModRadiationBlock(25.0, class_4970.class_2251.method_9637().method_29292().method_9629(4.5f, 3.0f)));
    public static final class_2248 RAW_URANIUM_BLOCK = registerBlock("raw_uranium_block", new ModRadiationBlock(180.0, class_4970.class_2251.method_9637().method_29292().method_9629(5.0f, 6.0f)));
    public static final class_2248 URANIUM_BLOCK = registerBlock("uranium_block", new ModRadiationBlock(450.0, class_4970.class_2251.method_9637().method_29292().method_9629(5.0f, 6.0f)));
    /**
     * Three ore grades share one value each across their stone, sandstone and red sandstone forms:
     * low 0.05, medium 0.15 and high 0.75. The sandstone forms take 0.8f, 0.8f in method_9629
     * where the stone form takes 3.0f, 3.0f.
     */
    public static final class_2248 URANIUM_ORE_LOW = registerBlock("uranium_ore_low", new ModRadiationBlock(0.05, class_4970.class_2251.method_9637().method_29292().method_9629(3.0f, 3.0f)));
    public static final class_2248 URANIUM_ORE_LOW_SANDSTONE = registerBlock("uranium_ore_low_sandstone", new ModRadiationBlock(0.05, class_4970.class_2251.method_9637().method_29292().method_9629(0.8f, 0.8f)));
    public static final class_2248 URANIUM_ORE_LOW_RED_SANDSTONE = registerBlock("uranium_ore_low_red_sandstone", new ModRadiationBlock(0.05, class_4970.class_2251.method_9637().method_29292().method_9629(0.8f, 0.8f)));
    public static final class_2248 URANIUM_ORE_MEDIUM = registerBlock("uranium_ore_medium", new ModRadiationBlock(0.15, class_4970.class_2251.method_9637().method_29292().method_9629(3.0f, 3.0f)));
    public static final class_2248 URANIUM_ORE_MEDIUM_SANDSTONE = registerBlock("uranium_ore_medium_sandstone", new ModRadiationBlock(0.15, class_4970.class_2251.method_9637().method_29292().method_9629(0.8f, 0.8f)));
    public static final class_2248 URANIUM_ORE_MEDIUM_RED_SANDSTONE = registerBlock("uranium_ore_medium_red_sandstone", new ModRadiationBlock(0.15, class_4970.class_2251.method_9637().method_29292().method_9629(0.8f, 0.8f)));
    public static final class_2248 URANIUM_ORE_HIGH = registerBlock("uranium_ore_high", new ModRadiationBlock(0.75, class_4970.class_2251.method_9637().method_29292().method_9629(3.0f, 3.0f)));
    public static final class_2248 URANIUM_ORE_HIGH_SANDSTONE = registerBlock("uranium_ore_high_sandstone", new ModRadiationBlock(0.75, class_4970.class_2251.method_9637().method_29292().method_9629(0.8f, 0.8f)));
    public static final class_2248 URANIUM_ORE_HIGH_RED_SANDSTONE = registerBlock("uranium_ore_high_red_sandstone", new ModRadiationBlock(0.75, class_4970.class_2251.method_9637().method_29292().method_9629(0.8f, 0.8f)));
    /**
     * The only RadioactiveSoilBlock, with value 0.01. Its settings call method_9632 with one value
     * instead of method_9629 and add a map color and sound group.
     */
    public static final class_2248 RADIOACTIVE_SOIL = registerBlock("radioactive_soil", new RadioactiveSoilBlock(0.01, class_4970.class_2251.method_9637().method_9632(0.5f).method_29292().method_31710(class_3620.field_16000).method_9626(class_2498.field_11535)));
    public static final class_1792 URANIUM_NUGGET = registerItem("uranium_nugget", new class_1792(new class_1792.class_1793()));

    /**
     * The method_9631 lambda ignores the state it is given and returns 15 for every state of the
     * block. The second method_9629 argument is 1200.0f, far above any other block here.
     */
    public static final class_2248 CORIUM_BLOCK = registerBlock("corium_block", new CoriumBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_15987).method_9629(5.0f, 1200.0f).method_9631(state -> 15)));
    /**
     * Must be declared before NUCLEAR_REACTOR_BLOCK_ENTITY_TYPE. Static fields initialize top to
     * bottom, and the builder below would read this field as null if it came later.
     */
    public static final class_2248 NUCLEAR_REACTOR_BLOCK = registerBlock("nuclear_reactor", new NuclearReactorBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16005).method_9632(3.5f).method_29292()));
    /**
     * Ties NuclearReactorBlockEntity's constructor to the reactor block and registers the built
     * type under "nuclear_reactor_entity", distinct from the block's own "nuclear_reactor" id.
     */
    public static final class_2591<NuclearReactorBlockEntity> NUCLEAR_REACTOR_BLOCK_ENTITY_TYPE = registerBlockEntity("nuclear_reactor_entity", FabricBlockEntityTypeBuilder.create(NuclearReactorBlockEntity::new, NUCLEAR_REACTOR_BLOCK).build());

    /**
     * Registered directly rather than through a helper. The class_3917 pairs
     * NuclearReactorScreenHandler's constructor with class_7701.field_40182.
     */
    public static final class_3917<NuclearReactorScreenHandler> NUCLEAR_REACTOR_SCREEN_HANDLER_TYPE = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "nuclear_reactor_menu"),
            new class_3917<>(NuclearReactorScreenHandler::new, class_7701.field_40182)
    );

    /**
     * Registered with method_47985, which yields a class_6880 holder rather than the raw material.
     * The hazmat armor items below take that holder, so this field must stay declared above them.
     */
    public static final class_6880<class_1741> HAZMAT_MATERIAL = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655(MOD_ID, "hazmat"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41934, 1,
                            class_1738.class_8051.field_41935, 3,
                            class_1738.class_8051.field_41936, 3,
                            class_1738.class_8051.field_41937, 1
                    ),
                    15,
                    class_3417.field_14581,
                    () -> class_1856.field_9017,
                    List.of(new class_1741.class_9196(class_2960.method_60655(MOD_ID, "hazmat"))),
                    0.0f,
                    0.0f
            )
    );

    /**
     * Each piece pairs the shared HAZMAT_MATERIAL with one slot and its own method_7895 value:
     * 165, 240, 225 and 195 for helmet, chestplate, leggings and boots.
     */
    public static final class_1792 HAZMAT_HELMET = registerItem("hazmat_helmet", new HazmatArmorItem(HAZMAT_MATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(165)));
    public static final class_1792 HAZMAT_CHESTPLATE = registerItem("hazmat_chestplate", new HazmatArmorItem(HAZMAT_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(240)));
    public static final class_1792 HAZMAT_LEGGINGS = registerItem("hazmat_leggings", new HazmatArmorItem(HAZMAT_MATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(225)));
    public static final class_1792 HAZMAT_BOOTS = registerItem("hazmat_boots", new HazmatArmorItem(HAZMAT_MATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(195)));

    @Override
    public void onInitialize() {
        // Both UraniumBiomes steps run first in onInitialize, before any event below is
        // registered.
        UraniumBiomes.register();
        UraniumBiomes.registerWorldgen();

        // Registers the payload's type and codec for the server-to-client direction. Sending a
        // RadiationSyncPayload relies on this registration having run.
        PayloadTypeRegistry.playS2C().register(RadiationSyncPayload.TYPE, RadiationSyncPayload.CODEC);

        // The registryAccess and environment arguments are ignored, so RadiationCommands gets only
        // the dispatcher and registers the same way in every environment.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> RadiationCommands.register(dispatcher));

        // Each modifyEntriesEvent listener appends items to one creative tab in call order, so the
        // order of method_45421 calls is the order shown in that tab. This tab gets the five
        // dosimeters followed by the four hazmat pieces.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.method_45421(DOSIMETER);
            content.method_45421(DOSIMETER_TIER_2);
            content.method_45421(DOSIMETER_TIER_3);
            content.method_45421(DOSIMETER_TIER_4);
            content.method_45421(DOSIMETER_TIER_5);
            content.method_45421(HAZMAT_HELMET);
            content.method_45421(HAZMAT_CHESTPLATE);
            content.method_45421(HAZMAT_LEGGINGS);
            content.method_45421(HAZMAT_BOOTS);
        });

        // Raw materials, ingots, nuggets and both fuel rods. Placing a block here works through
        // the class_1747 item that registerBlock created for it.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(content -> {
            content.method_45421(RAW_LEAD);
            content.method_45421(LEAD_INGOT);
            content.method_45421(LEAD_NUGGET);
            content.method_45421(RAW_URANIUM);
            content.method_45421(URANIUM_INGOT);
            content.method_45421(ENRICHED_URANIUM_INGOT);
            content.method_45421(URANIUM_NUGGET);
            content.method_45421(FUEL_ROD);
            content.method_45421(EMPTY_FUEL_ROD);
        });

        // All ores plus raw blocks, corium and radioactive soil. URANIUM_BLOCK and LEAD_BLOCK are
        // listed under a different tab below, not here.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(content -> {
            content.method_45421(LEAD_ORE);
            content.method_45421(DEEPSLATE_LEAD_ORE);
            content.method_45421(RAW_LEAD_BLOCK);
            content.method_45421(URANIUM_ORE);
            content.method_45421(DEEPSLATE_URANIUM_ORE);
            content.method_45421(RAW_URANIUM_BLOCK);
            content.method_45421(CORIUM_BLOCK);
            content.method_45421(URANIUM_ORE_LOW);
            content.method_45421(URANIUM_ORE_LOW_SANDSTONE);
            content.method_45421(URANIUM_ORE_LOW_RED_SANDSTONE);
            content.method_45421(URANIUM_ORE_MEDIUM);
            content.method_45421(URANIUM_ORE_MEDIUM_SANDSTONE);
            content.method_45421(URANIUM_ORE_MEDIUM_RED_SANDSTONE);
            content.method_45421(URANIUM_ORE_HIGH);
            content.method_45421(URANIUM_ORE_HIGH_SANDSTONE);
            content.method_45421(URANIUM_ORE_HIGH_RED_SANDSTONE);
            content.method_45421(RADIOACTIVE_SOIL);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(content -> {
            content.method_45421(LEAD_BLOCK);
            content.method_45421(URANIUM_BLOCK);
        });

        // The reactor block is the only entry this tab gets from the mod.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.method_45421(NUCLEAR_REACTOR_BLOCK);
        });

        // The six RadiationBlock tiers, added lowest value first to match their declaration order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41063).register(content -> {
            content.method_45421(RAD_EXTRA_LOW);
            content.method_45421(RAD_LOW);
            content.method_45421(RAD_MEDIUM);
            content.method_45421(RAD_HIGH);
            content.method_45421(RAD_EXTRA_EXTREME);
            content.method_45421(RAD_ULTRA_EXTREME);
        });

        // Runs once at the end of every server tick, so RadiationHandler.tickPlayer is called once
        // per tick for each online player.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The list is fetched fresh each tick, so players who joined or left since the last
            // tick are picked up or skipped without extra bookkeeping.
            for (class_3222 player : server.method_3760().method_14571()) {
                RadiationHandler.tickPlayer(player);
            }
        });

        // Resets the new player object. The old player and the alive flag are ignored, so the
        // reset happens on every respawn event whatever caused it.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            RadiationHandler.resetPlayer(newPlayer);
        });

        // Only a registry key is built here. addFeature refers to the placed feature by this name,
        // so the path "lead_ore_placed" must match the name it is defined under.
        class_5321<class_6796> leadOrePlacedKey = class_5321.method_29179(
                class_7924.field_41245, class_2960.method_60655(MOD_ID, "lead_ore_placed")
        );
        // Adds lead ore to every biome matched by foundInOverworld, at generation step
        // class_2893.class_2895.field_13176.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                leadOrePlacedKey
        );
        // Uranium follows the same pattern with the path "uranium_ore_placed", using the same
        // Overworld selector and step as lead.
        class_5321<class_6796> uraniumOrePlacedKey = class_5321.method_29179(
                class_7924.field_41245, class_2960.method_60655(MOD_ID, "uranium_ore_placed")
        );
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                uraniumOrePlacedKey
        );
    }
}

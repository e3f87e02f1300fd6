/*
 * Tracks a dose rate and an accumulated dose for each player, and turns them into status effects,
 * Geiger-style sounds and a readout for a held dosimeter. tickPlayer is the driver. Every tenth
 * tick it rebuilds the rate from several sources: registered custom blocks, a cube scan of listed
 * blocks, nearby end crystals, level and structure baselines, and inventory stacks. Positional
 * sources are scaled by distance and by lead blocks on the line to the eyes, then armor reduces
 * the total, and the result is stored, added to the dose, synced with RadiationSyncPayload and
 * checked for sickness. On every call the stored rate drives sound and the action bar. Placed
 * sources are only seen once block code calls registerRadiationBlock, and all state sits in static
 * maps shared by every level.
 */
package com.example.radiationmod;

import com.example.radiationmod.block.DynamicRadiationBlock;
import com.example.radiationmod.block.RadiationBlock;
import com.example.radiationmod.item.DosimeterItem;
import com.example.radiationmod.network.RadiationSyncPayload;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1511;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5138;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7058;
import net.minecraft.class_7924;

public class RadiationHandler {

    /**
     * Cutoff in blocks for registered custom sources only; listed blocks are bounded by the scan
     * cube and crystals by the 16-block box instead.
     */
    private static final double MAX_DISTANCE = 100.0;
    /**
     * Half-width of the scan cube: 21 blocks per side, 9261 positions read on each update, with
     * corner blocks up to about 17.3 blocks away still counted.
     */
    private static final int VANILLA_SCAN_RADIUS = 10;

    /**
     * These collections are static and shared by every level and player. Block positions are kept
     * per dimension; dose entries are keyed by UUID and never removed here.
     */
    private static final Map<class_5321<class_1937>, Set<class_2338>> activeRadiationBlocks = new HashMap<>();
    /**
     * Accumulated dose in mSv, grown in tickPlayer and replaced by setPlayerDose or resetPlayer.
     */
    private static final Map<UUID, Float> playerDoseMap = new HashMap<>();
    /**
     * Latest rate in mSv/h after armor reduction; between updates tickPlayer reads it back to
     * drive sound and display.
     */
    private static final Map<UUID, Double> playerDoseRateMap = new HashMap<>();

    /**
     * Contact rates in mSv/h for the cube scan, keyed by block instance; custom blocks listed here
     * are picked up by the scan whether or not they were registered.
     */
    private static final Map<class_2248, Double> VANILLA_RADIATION_SOURCES = Map.ofEntries(
        // --- Low background vanilla blocks ---
        Map.entry(class_2246.field_10474, 0.000008),
        Map.entry(class_2246.field_10607, 0.000008),
        Map.entry(class_2246.field_10189, 0.000008),
        Map.entry(class_2246.field_10289, 0.000008),
        Map.entry(class_2246.field_10435, 0.000008),
        Map.entry(class_2246.field_10329, 0.000008),

        // --- Mid-Tier Danger ---
        Map.entry(class_2246.field_10080, 0.002),
        Map.entry(class_2246.field_29030, 0.005),

        // --- High-intensity vanilla sources ---
        Map.entry(class_2246.field_22109, 0.5),
        Map.entry(class_2246.field_10398, 1.0),
        Map.entry(class_2246.field_37568, 5.0),
        Map.entry(class_2246.field_28108, 50.0),
        Map.entry(class_2246.field_37571, 50.0),
        Map.entry(class_2246.field_38420, 100.0),
        Map.entry(class_2246.field_37570, 100.0),

        // --- Custom Radioactive Blocks ---
        Map.entry(RadiationMod.URANIUM_ORE, 0.03),
        Map.entry(RadiationMod.DEEPSLATE_URANIUM_ORE, 0.05),
        Map.entry(RadiationMod.RAW_URANIUM_BLOCK, 0.25),
        Map.entry(RadiationMod.URANIUM_ORE_LOW, 0.05),
        Map.entry(RadiationMod.URANIUM_ORE_LOW_SANDSTONE, 0.05),
        Map.entry(RadiationMod.URANIUM_ORE_LOW_RED_SANDSTONE, 0.05),
        Map.entry(RadiationMod.URANIUM_ORE_MEDIUM, 0.15),
        Map.entry(RadiationMod.URANIUM_ORE_MEDIUM_SANDSTONE, 0.15),
        Map.entry(RadiationMod.URANIUM_ORE_MEDIUM_RED_SANDSTONE, 0.15),
        Map.entry(RadiationMod.URANIUM_ORE_HIGH, 0.75),
        Map.entry(RadiationMod.URANIUM_ORE_HIGH_SANDSTONE, 0.75),
        Map.entry(RadiationMod.URANIUM_ORE_HIGH_RED_SANDSTONE, 0.75),
        Map.entry(RadiationMod.RADIOACTIVE_SOIL, 0.01),
        Map.entry(RadiationMod.CORIUM_BLOCK, 8000.0) // 8 Sv/h contact intensity
    );

    /**
     * Flat mSv/h added while the player's position is inside a matching structure; overlapping
     * matches are summed, not maxed.
     */
    private static final Map<class_5321<class_3195>, Double> STRUCTURE_RADIATION_MAP = Map.of(
            class_7058.field_38428, 100.0,
            class_7058.field_37184, 1.5,
            class_7058.field_37182, 0.1,
            class_7058.field_37186, 0.15
    );

    /**
     * Per-level baseline in mSv/h, added after all positional sources and before armor; levels not
     * listed add 0.
     */
    private static final Map<class_5321<class_1937>, Double> DIMENSION_RADIATION_MAP = Map.of(
            class_1937.field_25179, 0.0001,
            class_1937.field_25180, 0.0124,
            class_1937.field_25181, 0.03212
    );

    public static void registerRadiationBlock(class_1937 level, class_2338 pos) {
        // Keys by level.method_27983() so each level scans only its own set; the stored value is
        // pos.method_10062(), and repeated registrations collapse in the HashSet.
        activeRadiationBlocks.computeIfAbsent(level.method_27983(), key -> new HashSet<>()).add(pos.method_10062());
    }

    public static void unregisterRadiationBlock(class_1937 level, class_2338 pos) {
        // Removes by equality with the given pos; an unknown level gets an empty set created
        // rather than a null lookup. Stale entries are also dropped by tickPlayer once their block
        // no longer qualifies.
        activeRadiationBlocks.computeIfAbsent(level.method_27983(), key -> new HashSet<>()).remove(pos);
    }

    public static float getPlayerDose(class_1657 player) {
        // Players with no entry yet read as 0.
        return playerDoseMap.getOrDefault(player.method_5667(), 0.0f);
    }

    public static double getPlayerDoseRate(class_1657 player) {
        return playerDoseRateMap.getOrDefault(player.method_5667(), 0.0);
    }

    public static void setPlayerDose(class_1657 player, float dose) {
        // Negative input is stored as 0.
        playerDoseMap.put(player.method_5667(), Math.max(0.0f, dose));
    }

    public static void setPlayerDoseRate(class_1657 player, double doseRate) {
        // Clamps like setPlayerDose, then pushes the clamped rate to the client at once for
        // class_3222 players; other player types only update the map.
        double validRate = Math.max(0.0, doseRate);
        playerDoseRateMap.put(player.method_5667(), validRate);
        if (player instanceof class_3222 serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, new RadiationSyncPayload(validRate));
        }
    }

    public static void resetPlayer(class_1657 player) {
        // Zeroes both values without sending a payload, so the client keeps showing the old rate
        // until the next ten-tick update.
        UUID uuid = player.method_5667();
        playerDoseMap.put(uuid, 0.0f);
        playerDoseRateMap.put(uuid, 0.0);
    }

    public static void tickPlayer(class_1657 player) {
        class_1937 level = player.method_37908();
        // Returns whenever method_8608() is true, so the maps are only written on the other side.
        if (level.method_8608()) return;

        class_2338 playerPos = player.method_24515();
        class_243 playerEyePos = player.method_33571();
        // Starting from the stored rate lets the nine ticks between updates still feed
        // handleGeiger with the last computed value.
        double currentDoseRatePerHour = getPlayerDoseRate(player);

        // --- Background Source Accumulation (Every 10 Ticks / 0.5s) ---
        if (player.field_6012 % 10 == 0) {
            // On update ticks the rate is rebuilt from zero; nothing is carried over from the
            // previous update.
            currentDoseRatePerHour = 0.0;

            // 1. Custom Radiation Blocks
            Iterator<class_2338> iterator = activeRadiationBlocks.computeIfAbsent(level.method_27983(), key -> new HashSet<>()).iterator();
            while (iterator.hasNext()) {
                // Each registered position is read again. DynamicRadiationBlock is tested before
                // RadiationBlock, and anything else is removed through the iterator, which allows
                // removal while iterating the set.
                class_2338 pos = iterator.next();
                class_2680 state = level.method_8320(pos);
                if (state.method_26204() instanceof DynamicRadiationBlock dynamicBlock) {
                    // Distance is the square root of method_10262 to the player's block position,
                    // while shielding is traced to the eye position.
                    double distance = Math.sqrt(pos.method_10262(playerPos));
                    if (distance <= MAX_DISTANCE) {
                        // The rate is asked of the block for this level and position on every
                        // update, so it can change between updates.
                        double baseRate = dynamicBlock.getDynamicDoseRate(level, pos);
                        // Attenuation 1/(1+0.1d): a 10 mSv/h source at 10 blocks gives 10 × 0.5 =
                        // 5 mSv/h before shielding, and at 100 blocks it is cut to 1/11.
                        double attenuation = 1.0 / (1.0 + (0.1 * distance));
                        double leadShielding = calculateLeadShieldingFactor(level, class_243.method_24953(pos), playerEyePos);
                        currentDoseRatePerHour += (baseRate * attenuation * leadShielding);
                    }
                } else if (state.method_26204() instanceof RadiationBlock radBlock) {
                    double distance = Math.sqrt(pos.method_10262(playerPos));
                    if (distance <= MAX_DISTANCE) {
                        double baseRate = radBlock.getDoseRatePerHour();
                        double attenuation = 1.0 / (1.0 + (0.1 * distance));
                        double leadShielding = calculateLeadShieldingFactor(level, class_243.method_24953(pos), playerEyePos);
                        currentDoseRatePerHour += (baseRate * attenuation * leadShielding);
                    }
                } else {
                    // Only blocks of neither type are dropped; positions beyond MAX_DISTANCE stay
                    // registered.
                    iterator.remove();
                }
            }

            // 2. Vanilla Sources (attenuation 1.0 / (1.0 + 0.25 * dist))
            for (class_2338 pos : class_2338.method_10097(playerPos.method_10069(-VANILLA_SCAN_RADIUS, -VANILLA_SCAN_RADIUS, -VANILLA_SCAN_RADIUS), playerPos.method_10069(VANILLA_SCAN_RADIUS, VANILLA_SCAN_RADIUS, VANILLA_SCAN_RADIUS))) {
                class_2680 state = level.method_8320(pos);
                Double vanillaDose = VANILLA_RADIATION_SOURCES.get(state.method_26204());
                if (vanillaDose != null) {
                    double distance = Math.sqrt(pos.method_10262(playerPos));
                    // Falls off faster than custom blocks: at 10 blocks 1/(1+2.5) ≈ 0.286, so a
                    // 1.0 source contributes about 0.29 mSv/h. A match at the player's own
                    // position gets factor 1.
                    double attenuation = 1.0 / (1.0 + (0.25 * distance));
                    double leadShielding = calculateLeadShieldingFactor(level, class_243.method_24953(pos), playerEyePos);
                    currentDoseRatePerHour += (vanillaDose * attenuation * leadShielding);
                }
            }

            // 2.5 End Crystals
            class_238 searchBox = player.method_5829().method_1014(16.0);
            List<class_1511> crystals = level.method_18467(class_1511.class, searchBox);
            for (class_1511 crystal : crystals) {
                double distanceSq = crystal.method_5858(player);
                // Clamping to 1 caps each crystal at 100 mSv/h before shielding; at 4 blocks it
                // gives 100/16 = 6.25. There is no MAX_DISTANCE check, only the 16-block box.
                if (distanceSq < 1.0) distanceSq = 1.0;
                double leadShielding = calculateLeadShieldingFactor(level, crystal.method_19538(), playerEyePos);
                // 100 mSv/h at 1 block, falling off with squared distance
                currentDoseRatePerHour += ((100.0 / distanceSq) * leadShielding);
            }

            // 3. Dimension Baseline
            currentDoseRatePerHour += DIMENSION_RADIATION_MAP.getOrDefault(level.method_27983(), 0.0);

            // 4. Structure Baseline
            if (level instanceof class_3218 serverLevel) {
                class_5138 structureManager = serverLevel.method_27056();
                class_2378<class_3195> structureRegistry = serverLevel.method_30349().method_30530(class_7924.field_41246);
                for (var entry : STRUCTURE_RADIATION_MAP.entrySet()) {
                    // Keys are resolved through the server registry on each update; a key that
                    // resolves to null is skipped.
                    class_3195 structure = structureRegistry.method_29107(entry.getKey());
                    // Membership is tested at the player's block position, and a match adds its
                    // full value regardless of distance or lead.
                    if (structure != null && structureManager.method_28388(playerPos, structure).method_16657()) {
                        currentDoseRatePerHour += entry.getValue();
                    }
                }
            }

            // 5. Inventory Sources
            for (class_1799 stack : player.method_31548().field_7547) {
                // Empty stacks are skipped; count multiplies the per-item rate, so 64 raw uranium
                // adds 128 mSv/h.
                if (stack.method_7960()) continue;
                int count = stack.method_7947();
                class_1792 item = stack.method_7909();

                // Carried items bypass distance and lead entirely and are reduced only by armor.
                // The chain stops at the first match, and unlisted items add nothing.
                if (item == RadiationMod.RAW_URANIUM) {
                    currentDoseRatePerHour += (2.0 * count);
                } else if (item == RadiationMod.URANIUM_INGOT) {
                    currentDoseRatePerHour += (5.0 * count);
                } else if (item == RadiationMod.ENRICHED_URANIUM_INGOT) {
                    currentDoseRatePerHour += (25.0 * count);
                } else if (item == RadiationMod.FUEL_ROD) {
                    currentDoseRatePerHour += (100.0 * count);
                } else if (item == RadiationMod.URANIUM_ORE.method_8389()) {
                    currentDoseRatePerHour += (1.5 * count);
                } else if (item == RadiationMod.DEEPSLATE_URANIUM_ORE.method_8389()) {
                    currentDoseRatePerHour += (2.5 * count);
                } else if (item == RadiationMod.URANIUM_ORE_LOW.method_8389() || item == RadiationMod.URANIUM_ORE_LOW_SANDSTONE.method_8389() || item == RadiationMod.URANIUM_ORE_LOW_RED_SANDSTONE.method_8389()) {
                    currentDoseRatePerHour += (0.5 * count);
                } else if (item == RadiationMod.URANIUM_ORE_MEDIUM.method_8389() || item == RadiationMod.URANIUM_ORE_MEDIUM_SANDSTONE.method_8389() || item == RadiationMod.URANIUM_ORE_MEDIUM_RED_SANDSTONE.method_8389()) {
                    currentDoseRatePerHour += (1.5 * count);
                } else if (item == RadiationMod.URANIUM_ORE_HIGH.method_8389() || item == RadiationMod.URANIUM_ORE_HIGH_SANDSTONE.method_8389() || item == RadiationMod.URANIUM_ORE_HIGH_RED_SANDSTONE.method_8389()) {
                    currentDoseRatePerHour += (7.5 * count);
                } else if (item == RadiationMod.URANIUM_NUGGET) {
                    currentDoseRatePerHour += (0.25 * count);
                } else if (item == RadiationMod.RADIOACTIVE_SOIL.method_8389()) {
                    currentDoseRatePerHour += (0.01 * count);
                } else if (item == RadiationMod.RAW_URANIUM_BLOCK.method_8389()) {
                    currentDoseRatePerHour += (18.0 * count);
                } else if (item == RadiationMod.URANIUM_BLOCK.method_8389()) {
                    currentDoseRatePerHour += (45.0 * count);
                }
            }

            // 6. Armor Protection (Absorption)
            double protectionFactor = calculateArmorProtection(player);
            
            // Armor Durability Damage: 25% chance per piece while the rate is above 5.0
            if (currentDoseRatePerHour > 5.0 && level instanceof class_3218 serverLevel && player instanceof class_3222 serverPlayer) {
                for (class_1304 slot : class_1304.values()) {
                    // Same slot-type filter as calculateArmorProtection.
                    if (slot.method_5925() == class_1304.class_1305.field_6178) {
                        class_1799 stack = player.method_6118(slot);
                        if (!stack.method_7960() && player.method_59922().method_43057() < 0.25f) {
                            stack.method_7956(1, serverLevel, serverPlayer, item -> {});
                        }
                    }
                }
            }

            // Example: 40 mSv/h with a 0.5 factor becomes 20 mSv/h; because of the 0.95 cap at
            // least 5% always remains.
            currentDoseRatePerHour *= (1.0 - protectionFactor);

            // Update Player State
            UUID uuid = player.method_5667();
            float accumulatedDose = playerDoseMap.getOrDefault(uuid, 0.0f);
            // The divisor treats one update as 1/7200 of an hour: 72 mSv/h adds 0.01 mSv per
            // update. The sum is kept as a float.
            accumulatedDose += (currentDoseRatePerHour / 7200.0f);

            playerDoseMap.put(uuid, accumulatedDose);
            // The stored rate is the armor-reduced one, which is what the action bar and
            // getPlayerDoseRate see.
            playerDoseRateMap.put(uuid, currentDoseRatePerHour);

            if (player instanceof class_3222 syncPlayer) {
                ServerPlayNetworking.send(syncPlayer, new RadiationSyncPayload(currentDoseRatePerHour));
            }
            // Sickness depends on the accumulated dose, not the rate, and is only checked on
            // update ticks.
            applyRadiationSickness(player, accumulatedDose);
        }

        // Runs on every call; on non-update ticks the rate is the stored value from the previous
        // update.
        handleGeiger(player, currentDoseRatePerHour);
        updateActionbar(player);
    }

    private static double calculateLeadShieldingFactor(class_1937 level, class_243 source, class_243 target) {
        // Samples the line from source to target in 0.5-block steps, starting and stopping half a
        // block from either end; points under half a block apart get no shielding.
        double distance = source.method_1022(target);
        if (distance < 0.5) return 1.0;
        class_243 dir = target.method_1020(source).method_1029();
        double stepSize = 0.5;
        int leadBlockCount = 0;
        class_2338 lastPos = null;
        for (double offset = 0.5; offset < distance - 0.5; offset += stepSize) {
            class_243 currentPoint = source.method_1019(dir.method_1021(offset));
            class_2338 pos = class_2338.method_49638(currentPoint);
            // Consecutive samples in the same block count once, so a block crossed by two or three
            // samples adds one to the count.
            if (!pos.equals(lastPos)) {
                lastPos = pos;
                class_2248 block = level.method_8320(pos).method_26204();
                if (isLeadBlock(block)) leadBlockCount++;
            }
        }
        // Each lead block keeps 20%: one block gives 0.2, two give 0.04, three give 0.008.
        return Math.pow(0.2, leadBlockCount);
    }

    private static boolean isLeadBlock(class_2248 block) {
        // Only these four blocks shield; any other block on the line has no effect.
        return block == RadiationMod.LEAD_BLOCK || block == RadiationMod.LEAD_ORE || block == RadiationMod.DEEPSLATE_LEAD_ORE || block == RadiationMod.RAW_LEAD_BLOCK;
    }

    private static double calculateArmorProtection(class_1657 player) {
        double totalProtection = 0.0;
        for (class_1304 slot : class_1304.values()) {
            if (slot.method_5925() == class_1304.class_1305.field_6178) {
                class_1799 stack = player.method_6118(slot);
                // Non-empty stacks that are not class_1738 add nothing.
                if (stack.method_7960() || !(stack.method_7909() instanceof class_1738 armorItem)) continue;

                class_6880<class_1741> mat = armorItem.method_7686();
                // Material tests come before the hazmat check, so a hazmat stack counts 0.25 only
                // when its material matches none of the listed ones.
                if (mat.equals(class_1740.field_7897) || mat.equals(class_1740.field_7887)) {
                    totalProtection += 0.0125; // Base protection from 1 piece
                } else if (mat.equals(class_1740.field_7892)) {
                    totalProtection += 0.05; // 4x base
                } else if (mat.equals(class_1740.field_7889)) {
                    totalProtection += 0.075; // 6x base
                } else if (mat.equals(class_1740.field_21977)) {
                    totalProtection += 0.125;
                } else if (stack.method_31574(RadiationMod.HAZMAT_HELMET) || stack.method_31574(RadiationMod.HAZMAT_CHESTPLATE) || stack.method_31574(RadiationMod.HAZMAT_LEGGINGS) || stack.method_31574(RadiationMod.HAZMAT_BOOTS)) {
                    totalProtection += 0.25; 
                }
            }
        }
        // Four hazmat pieces sum to 1.0 and are held at 0.95; four field_21977 pieces give 0.5.
        return Math.min(0.95, totalProtection); // Max 95% protection
    }

    public static String formatDoseRate(double mSvPerHour) {
        // Below 1 mSv/h the value is shown in µSv/h with one decimal, so 0.0124 becomes 12.4
        // µSv/h; otherwise it is shown with four decimals, so 5 becomes 5.0000 mSv/h. Locale.ROOT
        // keeps the decimal point fixed whatever the system locale.
        if (mSvPerHour < 1.0) {
            return String.format(Locale.ROOT, "%.1f \u00b5Sv/h", mSvPerHour * 1000.0);
        } else {
            return String.format(Locale.ROOT, "%.4f mSv/h", mSvPerHour);
        }
    }

    private static DosimeterItem getHeldDosimeter(class_1657 player) {
        // The main hand is checked first, so its dosimeter's tier and limit apply when both hands
        // hold one.
        if (player.method_6047().method_7909() instanceof DosimeterItem mainHeld) return mainHeld;
        if (player.method_6079().method_7909() instanceof DosimeterItem offHeld) return offHeld;
        return null;
    }

    private static void updateActionbar(class_1657 player) {
        DosimeterItem dosimeter = getHeldDosimeter(player);
        if (dosimeter == null) return;
        float dose = getPlayerDose(player);
        double currentRate = getPlayerDoseRate(player);
        // When canMeasure rejects the rate, OVERLOAD replaces it while the total dose is still
        // shown with one decimal; the § codes colour each part.
        String rate = dosimeter.canMeasure(currentRate) ? formatDoseRate(currentRate) : "OVERLOAD";
        String actionbarText = String.format(Locale.ROOT, "§eRad T%d: §a%s §7| §eTotal: §c%.1f mSv", dosimeter.getTier(), rate, dose);
        player.method_7353(class_2561.method_43470(actionbarText), true);
    }

    private static void handleGeiger(class_1657 player, double doseRate) {
        DosimeterItem dosimeter = getHeldDosimeter(player);
        // No sound without a held dosimeter or at rates up to 0.5 mSv/h.
        if (dosimeter == null || doseRate <= 0.5) return;
        // Click chance per call rises linearly: 75 mSv/h gives 0.5, and 150 or more clicks on
        // every call.
        double clickChance = Math.min(1.0, doseRate / 150.0);
        if (player.method_59922().method_43058() < clickChance) {
            float pitch = 1.6f + player.method_59922().method_43057() * 0.5f;
            // Volume is 0.3 plus rate/2000, reaching the 0.8 cap at 1000 mSv/h.
            float volume = (float) Math.min(0.8f, 0.3f + (doseRate / 2000.0));
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15015.comp_349(), class_3419.field_15248, volume, pitch);
        }
        // Above 1000 mSv/h a second, higher click can sound in the same call, with chance
        // rate/5000, for example 0.5 at 2500.
        if (doseRate > 1000.0) {
            double burstChance = Math.min(1.0, doseRate / 5000.0);
            if (player.method_59922().method_43058() < burstChance) {
                float pitch = 1.8f + player.method_59922().method_43057() * 0.4f;
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15015.comp_349(), class_3419.field_15248, 0.4f, pitch);
            }
        }
    }

    private static void applyRadiationSickness(class_1657 player, float dose) {
        // Bands are exclusive and tested in ascending order, so one band applies per update.
        // Effects last 100 ticks and are reapplied every 10-tick update, so they persist while the
        // dose stays in band.
        if (dose >= 1000.0f && dose < 4000.0f) {
            player.method_6092(new class_1293(class_1294.field_5903, 100, 0, false, false));
            // The extra effect rolls a separate 15% chance on each update.
            if (player.method_59922().method_43057() < 0.15f) player.method_6092(new class_1293(class_1294.field_5916, 160, 0, false, false));
        } else if (dose >= 4000.0f && dose < 8000.0f) {
            player.method_6092(new class_1293(class_1294.field_5911, 100, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5901, 100, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, 100, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5899, 100, 0, false, false));
        } else if (dose >= 8000.0f) {
            // The top band uses amplifier 1 instead of 0.
            player.method_6092(new class_1293(class_1294.field_5911, 100, 1, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, 100, 1, false, false));
            player.method_6092(new class_1293(class_1294.field_5920, 100, 1, false, false));
            // This method only runs when field_6012 is a multiple of 10, so the modulo-40 test
            // fires on every fourth update, dealing 1.5 damage every 40 ticks.
            if (player.field_6012 % 40 == 0) player.method_5643(player.method_48923().method_48831(), 1.5f);
        }
    }
}

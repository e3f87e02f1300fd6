/*
 * Builds the operator-only /radiation command tree. The current and total branches set, reset, add
 * to or remove from the executing player's dose rate and accumulated dose through
 * RadiationHandler. The fuelrod branch writes a BurnTicks value into the custom data of a fuel rod
 * held in the main hand. Every handler returns 1 on success and 0 when the source has no player.
 */
package com.example.radiationmod.command;

import com.example.radiationmod.RadiationHandler;
import com.example.radiationmod.RadiationMod;
import com.example.radiationmod.block.entity.NuclearReactorBlockEntity;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class RadiationCommands {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Permission level 2 is required for every subcommand. All numeric arguments reject
        // negatives, so "remove" negates its value before it reaches the shared modify helper.
        // Total values are narrowed to float because accumulated dose is stored as float. Fuel rod
        // ticks are limited to 0 to MAX_FUEL_BURN_TICKS, but the deplete branch passes the fixed
        // 35980 without that argument check.
        dispatcher.register(class_2170.method_9247("radiation")
            .requires(source -> source.method_9259(2))
            
            // /radiation current
            .then(class_2170.method_9247("current")
                .then(class_2170.method_9247("set")
                    .then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
                        .executes(ctx -> setCurrent(ctx.getSource(), DoubleArgumentType.getDouble(ctx, "value")))
                    )
                )
                .then(class_2170.method_9247("reset")
                    .executes(ctx -> setCurrent(ctx.getSource(), 0.0))
                )
                .then(class_2170.method_9247("add")
                    .then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
                        .executes(ctx -> modifyCurrent(ctx.getSource(), DoubleArgumentType.getDouble(ctx, "value")))
                    )
                )
                .then(class_2170.method_9247("remove")
                    .then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
                        .executes(ctx -> modifyCurrent(ctx.getSource(), -DoubleArgumentType.getDouble(ctx, "value")))
                    )
                )
            )

            // /radiation total
            .then(class_2170.method_9247("total")
                .then(class_2170.method_9247("set")
                    .then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
                        .executes(ctx -> setTotal(ctx.getSource(), (float) DoubleArgumentType.getDouble(ctx, "value")))
                    )
                )
                .then(class_2170.method_9247("reset")
                    .executes(ctx -> setTotal(ctx.getSource(), 0.0f))
                )
                .then(class_2170.method_9247("add")
                    .then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
                        .executes(ctx -> modifyTotal(ctx.getSource(), (float) DoubleArgumentType.getDouble(ctx, "value")))
                    )
                )
                .then(class_2170.method_9247("remove")
                    .then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
                        .executes(ctx -> modifyTotal(ctx.getSource(), -(float) DoubleArgumentType.getDouble(ctx, "value")))
                    )
                )
            )

            // /radiation fuelrod
            .then(class_2170.method_9247("fuelrod")
                .then(class_2170.method_9247("setburn")
                    .then(class_2170.method_9244("ticks", IntegerArgumentType.integer(0, NuclearReactorBlockEntity.MAX_FUEL_BURN_TICKS))
                        .executes(ctx -> setFuelRodBurn(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "ticks")))
                    )
                )
                .then(class_2170.method_9247("reset")
                    .executes(ctx -> setFuelRodBurn(ctx.getSource(), 0))
                )
                // Fast deplete (near end of life)
                .then(class_2170.method_9247("deplete")
                    .executes(ctx -> setFuelRodBurn(ctx.getSource(), 35980))
                )
            )
        );
    }

    private static int setCurrent(class_2168 source, double value) {
        // method_44023 may give null, for example when a command source has no player, so each
        // helper falls through to return 0.
        class_1657 player = source.method_44023();
        if (player != null) {
            RadiationHandler.setPlayerDoseRate(player, value);
            // The true flag on method_9226 is kept the same across all handlers; the value is
            // shown with two decimals.
            source.method_9226(() -> class_2561.method_43470("§aCurrent radiation rate set to: §e" + String.format("%.2f", value) + " mSv/h"), true);
            return 1;
        }
        return 0;
    }

    private static int modifyCurrent(class_2168 source, double delta) {
        class_1657 player = source.method_44023();
        if (player != null) {
            // The new rate is the stored rate plus delta, e.g. 50 with "remove 20" gives 30.
            // Removing more than the current value passes a negative sum on, and any bound is left
            // to RadiationHandler.
            double current = RadiationHandler.getPlayerDoseRate(player);
            RadiationHandler.setPlayerDoseRate(player, current + delta);
            source.method_9226(() -> class_2561.method_43470("§aCurrent radiation rate modified by §e" + String.format("%.2f", delta) + " mSv/h"), true);
            return 1;
        }
        return 0;
    }

    private static int setTotal(class_2168 source, float value) {
        class_1657 player = source.method_44023();
        if (player != null) {
            RadiationHandler.setPlayerDose(player, value);
            source.method_9226(() -> class_2561.method_43470("§aTotal accumulated dose set to: §e" + String.format("%.1f", value) + " mSv"), true);
            return 1;
        }
        return 0;
    }

    /**
     * Same read-add-write pattern as modifyCurrent but on the float accumulated dose, e.g. 1200
     * with "add 300" becomes 1500.
     */
    private static int modifyTotal(class_2168 source, float delta) {
        class_1657 player = source.method_44023();
        if (player != null) {
            float total = RadiationHandler.getPlayerDose(player);
            RadiationHandler.setPlayerDose(player, total + delta);
            source.method_9226(() -> class_2561.method_43470("§aTotal accumulated dose modified by §e" + String.format("%.1f", delta) + " mSv"), true);
            return 1;
        }
        return 0;
    }

    private static int setFuelRodBurn(class_2168 source, int ticks) {
        class_1657 player = source.method_44023();
        if (player != null) {
            class_1799 mainHand = player.method_6047();
            // Any other held item gets an error message, a 0 result, and no change.
            if (!mainHand.method_31574(RadiationMod.FUEL_ROD)) {
                source.method_9213(class_2561.method_43470("§cYou must hold a Fuel Rod in your main hand!"));
                return 0;
            }

            // The existing custom data is read, or class_9279.field_49302 is used when there is
            // none. Its tag gets BurnTicks, and a new component built from that tag is set back on
            // the stack, so other keys in the tag survive.
            class_9279 customData = mainHand.method_57825(class_9334.field_49628, class_9279.field_49302);
            class_2487 tag = customData.method_57461();
            tag.method_10569("BurnTicks", ticks);
            mainHand.method_57379(class_9334.field_49628, class_9279.method_57456(tag));

            // Math.max keeps the figure at 0 if ticks exceeds MAX_FUEL_BURN_TICKS. Integer
            // division by 20 ticks per second drops partial seconds, e.g. 39 leftover ticks show
            // as 1s.
            int secondsRemaining = Math.max(0, (NuclearReactorBlockEntity.MAX_FUEL_BURN_TICKS - ticks) / 20);
            source.method_9226(() -> class_2561.method_43470("§aFuel Rod burn ticks set to §e" + ticks + " §a(" + secondsRemaining + "s remaining)"), true);
            return 1;
        }
        return 0;
    }
}

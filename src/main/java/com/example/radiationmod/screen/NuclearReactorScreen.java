/*
 * Draws the reactor's container screen on the client: a textured panel centered in the window, the
 * title and inventory labels, and a column of status lines beside the panel. Every status value is
 * read from the screen handler's synced data on each foreground pass, so the screen holds no state
 * beyond the sizes and label positions set in its constructor.
 */
package com.example.radiationmod.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class NuclearReactorScreen extends class_465<NuclearReactorScreenHandler> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("radiationmod", "textures/gui/container/nuclear_reactor_gui.png");

    public NuclearReactorScreen(NuclearReactorScreenHandler handler,
                                class_1661 inventory,
                                class_2561 title) {
        super(handler, inventory, title);
        // These two values are the panel width and height, used both to center the panel and as
        // the size of the texture region drawn.
        this.field_2792 = 176;
        this.field_2779 = 166;
        // Label positions relative to the panel: the title at (8, 6) and the inventory label at
        // (8, 73), both read back by the foreground pass.
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = 73;
    }

    @Override
    protected void method_2389(class_332 context, float partialTick, int mouseX, int mouseY) {
        // Centers the panel; for example, a window 480 wide gives x = (480 - 176) / 2 = 152.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
        context.method_51439(this.field_22793, this.field_29347, this.field_25269, this.field_25270, 0x404040, false);

        // An x of 182 lies past the 176-wide panel, so the status lines sit just outside its right
        // edge.
        int externalTextX = 182; // For 176 width
        int currentProgress = this.field_2797.getProductionProgress();
        int maxProgress = this.field_2797.getMaxProductionProgress();
        int temp = this.field_2797.getTemperature();

        // Active once progress has started, or when a nonzero maximum below 10800 is set; a
        // maximum of 0, or of 10800 or more, with no progress reads as inactive.
        boolean isActive = currentProgress > 0 || (maxProgress < 10800 && maxProgress > 0);

        // Status
        class_2561 statusText = isActive ? class_2561.method_43471("gui.radiationmod.reactor.status.active") : class_2561.method_43471("gui.radiationmod.reactor.status.inactive");
        context.method_51439(this.field_22793, statusText, externalTextX, 10, isActive ? 0x55FF55 : 0xAAAAAA, false);

        // Temperature
        class_2561 tempText = class_2561.method_43469("gui.radiationmod.reactor.temp", temp);
        // Above 800 the reading is red, above 400 orange, otherwise green.
        int tempColor = temp > 800 ? 0xFF5555 : (temp > 400 ? 0xFFAA00 : 0x55FF55);
        context.method_51439(this.field_22793, tempText, externalTextX, 22, tempColor, false);

        // Overall Production Time (direct calculation)
        if (isActive) {
            // Clamped so progress past the maximum shows 00:00; 20 ticks make a second, so a
            // maximum of 2400 with progress 600 leaves 1800 ticks, 90 seconds, shown as 01:30.
            int ticksRemaining = Math.max(0, maxProgress - currentProgress);
            int secondsRemaining = ticksRemaining / 20;
            String overallTime = formatTime(secondsRemaining);
            context.method_51433(this.field_22793, "Loot in: " + overallTime, externalTextX, 34, 0xFFFFFF, false);
        } else {
            context.method_51433(this.field_22793, "Loot in: --:--", externalTextX, 34, 0x888888, false);
        }

        // Current Rod Time Remaining
        if (isActive) {
            int rodSeconds = this.field_2797.getSecondsUntilNextRodDepleted();
            String rodTime = formatTime(rodSeconds);
            context.method_51433(this.field_22793, "Rod expire: " + rodTime, externalTextX, 46, 0xFFAA00, false);
        } else {
            context.method_51433(this.field_22793, "Rod expire: --:--", externalTextX, 46, 0x888888, false);
        }

        // Total Fuel Remaining
        if (isActive) {
            int totalSeconds = this.field_2797.getTotalRemainingFuelSeconds();
            String totalTime = formatTime(totalSeconds);
            context.method_51433(this.field_22793, "Total fuel: " + totalTime, externalTextX, 58, 0x55FFFF, false);
        } else {
            context.method_51433(this.field_22793, "Total fuel: --:--", externalTextX, 58, 0x888888, false);
        }
    }

    private String formatTime(int totalSeconds) {
        // Zero or negative input prints 00:00 rather than a negative clock.
        if (totalSeconds <= 0) return "00:00";
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        // Hours appear only when nonzero: 3725 seconds gives 01:02:05, while 125 gives 02:05.
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The parent render already draws the background, so it is not drawn here a second time.
        // The tooltip comes last, since it draws over what the parent drew.
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}

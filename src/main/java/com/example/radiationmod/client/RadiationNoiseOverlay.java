/*
 * Draws random grey static across the whole screen when the synced dose rate is at least 30. The
 * number of dots grows along a 2.5-power curve of the rate. Above 10000 some dots become larger
 * squares.
 */
package com.example.radiationmod.client;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5819;
import net.minecraft.class_9779;

public class RadiationNoiseOverlay implements HudRenderCallback {
    /**
     * One random source is created per overlay instance and reused across frames.
     */
    private final class_5819 random = class_5819.method_43047();

    @Override
    public void onHudRender(class_332 guiGraphics, class_9779 deltaTracker) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        double doseRate = ClientRadiationData.getDoseRate();
        // Nothing is drawn below 30, so the clamp minimum of one dot applies only from 30 upward.
        if (doseRate < 30.0) return;

        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        // Noise intensity increases steeply with dose rate
        // Starts at 30 mSv/h, scaled against 10,000 mSv/h
        double minRate = 30.0;
        double maxRate = 10000.0;
        
        // Dividing by maxRate rather than by its distance from minRate means 10000 gives 0.997,
        // not 1. At 1000 the value is 970 / 10000 = 0.097.
        double normalized = (doseRate - minRate) / maxRate;
        
        // Exponential curve for more dramatic effect at high levels
        double intensity = Math.pow(normalized, 2.5);
        
        int dotCount = (int) (intensity * 2000);
        // Worked numbers: 1000 gives 0.097^2.5 ≈ 0.00293, times 2000 ≈ 5.9, truncated to 5 dots.
        // 10000 gives about 1985 dots. The 3000 cap is reached near 11790, where the intensity
        // hits 1.5.
        dotCount = Math.clamp(dotCount, 1, 3000);

        for (int i = 0; i < dotCount; i++) {
            int x = random.method_43048(width);
            int y = random.method_43048(height);
            int size = 1;

            // At high levels, some pixels might be larger blocks
            if (doseRate >= 10000.0 && random.method_43057() < 0.2f) {
                // Gives sizes 2, 3 or 4 for about one dot in five.
                size = 2 + random.method_43048(3);
            }

            // Prevailing grayscale
            int brightness = 105 + random.method_43048(150); // 105 to 254
            // The same brightness goes into the red, green and blue bytes with full alpha, so
            // every dot is an opaque grey.
            int color = 0xFF000000 | (brightness << 16) | (brightness << 8) | brightness;

            guiGraphics.method_25294(x, y, x + size, y + size, color);
        }
    }
}

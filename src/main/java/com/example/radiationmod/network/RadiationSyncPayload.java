/*
 * Defines a network payload carrying one double, doseRate, under the id
 * radiationmod:radiation_sync. CODEC writes it through the record's accessor and reads it back
 * through the canonical constructor, and the type method hands back the shared TYPE.
 */
package com.example.radiationmod.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record RadiationSyncPayload(double doseRate) implements class_8710 {

    // Unique ID for this payload
    public static final class_8710.class_9154<RadiationSyncPayload> TYPE =
            new class_8710.class_9154<>(
                    class_2960.method_60655("radiationmod", "radiation_sync"));

    // How to encode/decode the double value
    public static final class_9139<class_2540, RadiationSyncPayload> CODEC =
            class_9139.method_56434(class_9135.field_48553, RadiationSyncPayload::doseRate,
                    RadiationSyncPayload::new);

    // Payload type of this packet
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}

// Stand-in for Fabric API's ServerPlayNetworking: encodes with the registered codec and hands the decoded payload to the client; not Fabric's code.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<class_2540, class_8710> codec = PayloadTypeRegistry.playS2C().codec(payload.method_56479().id());
        if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479().id() + " has no registered codec");
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        ClientPlayNetworking.deliver(codec.decode(buf.flip()));
    }
}

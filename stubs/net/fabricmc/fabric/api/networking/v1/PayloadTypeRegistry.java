// Stand-in for Fabric API's PayloadTypeRegistry: codecs by payload id; not Fabric's code.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    /**
     * Only the play server-to-client registry exists here; Fabric also offers client-to-server and
     * configuration registries.
     */
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private final Map<class_2960, class_9139<? super class_2540, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
        if (codecs.putIfAbsent(id.id(), codec) != null) throw new IllegalArgumentException("Packet type " + id.id() + " is already registered!");
    }

    @SuppressWarnings("unchecked")
    <T extends class_8710> class_9139<class_2540, T> codec(class_2960 id) {
        return (class_9139<class_2540, T>) codecs.get(id);
    }
}

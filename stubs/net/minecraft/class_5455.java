// Stand-in for Minecraft's DynamicRegistryManager: the server's worldgen registries; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_2960, class_2378<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.computeIfAbsent(key.value(), id -> new class_2378<>(id.path()));
    }
}

// Stand-in for Minecraft's Registry: values keyed by Identifier, in registration order; not the game's code.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_6880<T>> entries = new IdentityHashMap<>();
    public final String name;

    public class_2378(String name) {
        this.name = name;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.add(id, value);
        return value;
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(id, value);
    }

    public T method_29107(class_5321<T> key) {
        return byId.get(key.value());
    }

    private class_6880<T> add(class_2960 id, T value) {
        // Only ids are checked; a value added under a second id is kept and getId then gives the
        // later id, whereas the game rejects duplicate values.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate " + name + " id " + id);
        byId.put(id, value);
        class_6880<T> entry = new class_6880<>(id, value);
        entries.put(value, entry);
        return entry;
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 getId(T value) {
        class_6880<T> entry = entries.get(value);
        return entry == null ? null : entry.id;
    }

    public Map<class_2960, T> all() {
        return byId;
    }
}

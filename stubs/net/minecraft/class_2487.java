// Stand-in for Minecraft's NbtCompound: int values and nested values by key; not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int method_10550(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    @SuppressWarnings("unchecked")
    public List<class_2487> getList(String key) {
        return values.get(key) instanceof List<?> list ? (List<class_2487>) list : List.of();
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        // Only nested compounds are copied; lists and other values are shared with the original,
        // whereas the game's copy is deep for every element.
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && other.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        values.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(k).append(':').append(v));
        return out.append('}').toString();
    }
}

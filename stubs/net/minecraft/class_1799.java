// Stand-in for Minecraft's ItemStack: item, count, durability damage and data components; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import standin.Out;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here, where the game gives the air item.
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        if (this != field_8037) this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public int method_7914() {
        return item == null ? 64 : item.maxCount;
    }

    public boolean method_31574(class_1792 other) {
        return !method_7960() && item == other;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        Object value = components.get(type);
        return value == null ? fallback : (T) value;
    }

    public <T> void method_57379(class_9331<? super T> type, T value) {
        components.put(type, value);
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 split(int amount) {
        class_1799 part = method_7972();
        part.method_7939(Math.min(amount, count));
        method_7934(part.count);
        return part;
    }

    /** Adds durability damage to a damageable item; the stack breaks at its maximum. */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> onBreak) {
        // The world and player are ignored, unlike the game: no enchantment lowers the damage and
        // a creative player's item still wears. It also prints what is left, e.g. a fresh diamond
        // helmet (363) taking 1 prints 362/363.
        if (method_7960() || item.maxDamage <= 0) return;
        damage += amount;
        Out.line("durability " + item + " " + (item.maxDamage - damage) + "/" + item.maxDamage);
        if (damage >= item.maxDamage) {
            class_1792 broken = item;
            method_7934(1);
            onBreak.accept(broken);
            Out.line("broke " + broken);
        }
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.damage == b.damage && Objects.equals(a.components, b.components);
    }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        String text = item + " x" + count;
        if (item.maxDamage > 0) text += " durability " + (item.maxDamage - damage) + "/" + item.maxDamage;
        Object custom = components.get(class_9334.field_49628);
        return custom == null ? text : text + " custom_data " + custom;
    }
}

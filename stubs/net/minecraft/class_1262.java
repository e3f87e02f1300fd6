// Stand-in for Minecraft's Inventories: stack splitting and the Items list in NBT; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> list = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (stack.method_7960()) continue;
            class_2487 entry = new class_2487();
            // Slot is stored as an int here; the game writes it as a byte and masks it with 255
            // when reading.
            entry.method_10569("Slot", i);
            entry.put("id", class_7923.field_41178.getId(stack.method_7909()).toString());
            entry.method_10569("count", stack.method_7947());
            // Damage and custom data get their own keys here; the game writes them inside the
            // stack's components map.
            entry.method_10569("damage", stack.damage);
            class_9279 custom = stack.method_57825(class_9334.field_49628, null);
            if (custom != null) entry.put("custom_data", custom.method_57461());
            list.add(entry);
        }
        nbt.put("Items", list);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2487 entry : nbt.getList("Items")) {
            class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.parse((String) entry.get("id"))), entry.method_10550("count"));
            stack.damage = entry.method_10550("damage");
            if (entry.get("custom_data") instanceof class_2487 custom) stack.method_57379(class_9334.field_49628, class_9279.method_57456(custom));
            int slot = entry.method_10550("Slot");
            if (slot < stacks.size()) stacks.set(slot, stack);
        }
    }
}

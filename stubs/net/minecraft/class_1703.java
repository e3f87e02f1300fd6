// Stand-in for Minecraft's ScreenHandler: slots, properties and the game's insertItem; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_3917<?> type;
    public final int syncId;
    public final class_2371<class_1735> field_7761 = class_2371.growable();
    public final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 delegate) {
        properties.add(delegate);
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /** Shift-click as the game runs it: quick-move again while the slot still holds the same item. */
    public void quickMoveSlot(class_1657 player, int index) {
        class_1799 moved = method_7601(player, index);
        // The 64-round cap is not in the game, whose loop runs until the moved stack is empty or
        // the slot's item differs.
        for (int guard = 0; guard < 64 && !moved.method_7960() && field_7761.get(index).method_7677().method_31574(moved.method_7909()); guard++) {
            moved = method_7601(player, index);
        }
    }

    /** Merges into matching stacks, then fills empty slots that accept the stack; true when anything moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 here = slot.method_7677();
                int limit = Math.min(slot.method_7675(stack), stack.method_7914());
                if (pass == 0 && !here.method_7960() && class_1799.method_31577(here, stack) && here.method_7947() < limit) {
                    int move = Math.min(stack.method_7947(), limit - here.method_7947());
                    here.method_7933(move);
                    stack.method_7934(move);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && here.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.split(Math.min(stack.method_7947(), limit)));
                    slot.method_7668();
                    moved = true;
                }
            }
        }
        return moved;
    }
}

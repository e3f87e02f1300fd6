// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armor, offhand, selected slot 0; not the game's code.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        field_7546 = player;
    }

    private class_2371<class_1799> part(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? armor : offHand;
    }

    private int local(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
    }

    @Override public int method_5439() { return 41; }
    /**
     * Always reports non-empty, unlike the game, which checks every stack.
     */
    @Override public boolean method_5442() { return false; }
    @Override public class_1799 method_5438(int slot) { return part(slot).get(local(slot)); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(part(slot), local(slot), amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(part(slot), local(slot)); }
    @Override public void method_5447(int slot, class_1799 stack) { part(slot).set(local(slot), stack); }
    @Override public void method_5431() { }
    @Override public boolean method_5443(class_1657 player) { return true; }

    @Override
    public void method_5448() {
        field_7547.clear();
        armor.clear();
        offHand.clear();
    }

    /** Puts the stack into the first slot that merges or is empty; false when full. */
    public boolean insert(class_1799 stack) {
        // Merging scans main slots 0 to 35 in order, without the game's preference for the
        // selected and offhand slots.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 here = field_7547.get(i);
            if (!here.method_7960() && class_1799.method_31577(here, stack)) {
                int move = Math.min(stack.method_7947(), here.method_7914() - here.method_7947());
                here.method_7933(move);
                stack.method_7934(move);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }
}

// Stand-in for Minecraft's BlockEntity; not the game's code.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    public class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
    }

    public class_2591<?> getType() {
        return type;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public void method_5431() {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    /** Host side of saving and loading: writes this entity to a new compound, or reads one. */
    public class_2487 save() {
        class_2487 nbt = new class_2487();
        method_11007(nbt, null);
        return nbt;
    }

    public void load(class_2487 nbt) {
        method_11014(nbt, null);
    }
}

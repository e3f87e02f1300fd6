// Stand-in for Minecraft's EquipmentSlot; not the game's code.
package net.minecraft;

public enum class_1304 {
    field_6173(class_1305.field_6177, -1), field_6171(class_1305.field_6177, -1),
    field_6166(class_1305.field_6178, 0), field_6172(class_1305.field_6178, 1),
    /**
     * The game's body slot for animal armor is absent here.
     */
    field_6174(class_1305.field_6178, 2), field_6169(class_1305.field_6178, 3);

    private final class_1305 type;
    public final int armorIndex;

    class_1304(class_1305 type, int armorIndex) {
        this.type = type;
        this.armorIndex = armorIndex;
    }

    public class_1305 method_5925() {
        return type;
    }

    public enum class_1305 {
        field_6177, field_6178
    }
}

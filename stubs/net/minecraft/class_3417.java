// Stand-in for Minecraft's SoundEvents: sound ids held as registry entries; not the game's code.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_2960> field_14581 = of("item.armor.equip_leather");
    public static final class_6880<class_2960> field_15015 = of("ui.button.click");

    private static class_6880<class_2960> of(String name) {
        return new class_6880<>(class_2960.parse(name), class_2960.parse(name));
    }
}

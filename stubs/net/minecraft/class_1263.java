// Stand-in for Minecraft's Inventory; not the game's code.
package net.minecraft;

public interface class_1263 {
    int method_5439();
    boolean method_5442();
    class_1799 method_5438(int slot);
    class_1799 method_5434(int slot, int amount);
    class_1799 method_5441(int slot);
    void method_5447(int slot, class_1799 stack);
    void method_5431();
    boolean method_5443(class_1657 player);
    void method_5448();

    default int method_5444() {
        return 64;
    }

    default void method_5435(class_1657 player) {
    }

    /** Usable while the block entity is still in the world and the eye within 8.5 blocks (reach 4.5 plus 4) of its box. */
    static boolean method_49105(class_2586 entity, class_1657 player) {
        class_2338 pos = entity.method_11016();
        if (entity.field_11863 == null || entity.field_11863.method_8321(pos) != entity) return false;
        class_243 eye = player.method_33571();
        double dx = Math.max(0, Math.max(pos.x() - eye.field_1352, eye.field_1352 - pos.x() - 1));
        double dy = Math.max(0, Math.max(pos.y() - eye.field_1351, eye.field_1351 - pos.y() - 1));
        double dz = Math.max(0, Math.max(pos.z() - eye.field_1350, eye.field_1350 - pos.z() - 1));
        return dx * dx + dy * dy + dz * dz < 8.5 * 8.5;
    }
}

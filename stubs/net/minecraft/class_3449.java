// Stand-in for Minecraft's StructureStart; not the game's code.
package net.minecraft;

public record class_3449(class_3195 structure, class_2338 min, class_2338 max) {
    public static final class_3449 EMPTY = new class_3449(null, null, null);

    /**
     * Tests only for a structure, unlike Minecraft, which checks that the start has any pieces.
     */
    public boolean method_16657() {
        return structure != null;
    }

    boolean contains(class_2338 p) {
        return p.x() >= min.x() && p.x() <= max.x() && p.y() >= min.y() && p.y() <= max.y() && p.z() >= min.z() && p.z() <= max.z();
    }
}

// Stand-in for Minecraft's EndCrystalEntity; not the game's code.
package net.minecraft;

import java.util.UUID;

public class class_1511 extends class_1297 {
    public class_1511(class_1937 world, double x, double y, double z) {
        super(world, x, y, z, UUID.randomUUID(), 2.0, 2.0);
    }
}

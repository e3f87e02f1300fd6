// Stand-in for Minecraft's ServerPlayerEntity: permission level and the open screen handler; not the game's code.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;
import standin.Screens;

public class class_3222 extends class_1657 {
    public int permissionLevel = 4;
    public class_1703 currentScreenHandler;
    private int syncId;

    public class_3222(class_3218 world, double x, double y, double z, UUID uuid) {
        super(world, x, y, z, uuid);
    }

    public class_2168 getCommandSource() {
        return new class_2168(this, permissionLevel);
    }

    /** Makes the server handler from the factory and opens its client screen. */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        class_1703 handler = factory.createMenu(++syncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        currentScreenHandler = handler;
        Screens.open(this, handler, factory.method_5476());
        return OptionalInt.of(syncId);
    }
}

// Stand-in for Minecraft's ScreenHandlerType: makes the client-side handler; not the game's code.
package net.minecraft;

import java.util.Set;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory, Set<String> features) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 inventory) {
        return factory.create(syncId, inventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 inventory);
    }
}

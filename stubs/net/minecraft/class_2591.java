// Stand-in for Minecraft's BlockEntityType; not the game's code.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public class class_2591<T extends class_2586> {
    private final BiFunction<class_2338, class_2680, T> factory;

    /**
     * The blocks set is ignored, unlike Minecraft, which keeps it to check which block states may
     * hold this type.
     */
    public class_2591(BiFunction<class_2338, class_2680, T> factory, Set<class_2248> blocks) {
        this.factory = factory;
    }

    public T instantiate(class_2338 pos, class_2680 state) {
        return factory.apply(pos, state);
    }
}

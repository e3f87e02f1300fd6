// Stand-in for Minecraft's VanillaBiomeParameters: a fixed grid of overworld climate points; not the game's code.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.Consumer;
import standin.Mixins;

public final class class_6554 {
    private static final List<class_5321<class_1959>> OTHERS = List.of(class_1972.FOREST, class_1972.DESERT, class_1972.TAIGA, class_1972.SAVANNA);

    /** Every third point is plains; the rest cycle through four other biomes. Mixins may wrap the consumer at HEAD. */
    public void method_38185(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> parameters) {
        parameters = Mixins.modifyArgument("net.minecraft.class_6554", "method_38185", parameters);
        int n = 0;
        for (long t = -10; t < 10; t++) {
            for (long h = -10; h < 10; h++) {
                for (long w = 0; w < 6; w++, n++) {
                    class_6544.class_4762 point = new class_6544.class_4762(t * 1000, h * 1000, 0, w * 500, 0, w * 2000 - 5000, 0);
                    parameters.accept(Pair.of(point, n % 3 == 0 ? class_1972.field_9451 : OTHERS.get(n % 4)));
                }
            }
        }
    }
}

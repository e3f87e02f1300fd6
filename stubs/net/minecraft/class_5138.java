// Stand-in for Minecraft's StructureAccessor: structure starts by box; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5138 {
    public final List<class_3449> starts = new ArrayList<>();

    public class_3449 method_28388(class_2338 pos, class_3195 structure) {
        for (class_3449 start : starts) {
            if (start.structure().equals(structure) && start.contains(pos)) return start;
        }
        return class_3449.EMPTY;
    }
}

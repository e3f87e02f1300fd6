// Stand-in for Minecraft's DamageSources; not the game's code.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48820() {
        return new class_1282("hot_floor");
    }

    public class_1282 method_48831() {
        return new class_1282("magic");
    }
}

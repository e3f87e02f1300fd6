// Stand-in for Minecraft's BlockView; not the game's code.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    default int method_8315() {
        return 15;
    }
}

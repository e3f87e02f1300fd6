// Stand-in for Minecraft's MinecraftClient: player, options, window and the open screen; not the game's code.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041();
    public class_465<?> screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** The client thread is the host's one thread, so the task runs at once. */
    public void execute(Runnable task) {
        task.run();
    }
}

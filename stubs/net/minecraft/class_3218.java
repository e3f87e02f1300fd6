// Stand-in for Minecraft's ServerWorld; not the game's code.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;
    /**
     * Structure starts exist only where added to this accessor's list.
     */
    private final class_5138 structures = new class_5138();

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    public class_5138 method_27056() {
        return structures;
    }

    public class_5455 method_30349() {
        return server.registryManager;
    }
}

// Stand-in for Minecraft's ServerCommandSource: the executing player (none for the console) and its level; not the game's code.
package net.minecraft;

import java.util.function.Supplier;
import standin.Out;

public class class_2168 {
    private final class_3222 player;
    private final int level;

    public class_2168(class_3222 player, int level) {
        this.player = player;
        this.level = level;
    }

    public boolean method_9259(int required) {
        return level >= required;
    }

    public class_3222 method_44023() {
        return player;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        Out.line("feedback: " + feedback.get().plain());
    }

    public void method_9213(class_2561 message) {
        Out.line("error: " + message.plain());
    }
}

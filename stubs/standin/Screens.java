// Part of the console host that stands in for the game's screen opening and handler sync. Not the game's code.
package standin;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3929;
import net.minecraft.class_465;

public final class Screens {
    /** Makes the client handler from the handler's type, copies slots and properties over, and builds the registered screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void open(class_3222 player, class_1703 server, class_2561 title) {
        class_310 client = class_310.method_1551();
        class_1703 handler = server.type.create(server.syncId, new class_1661(player));
        sync(server, handler);
        class_3929.class_3930 provider = class_3929.PROVIDERS.get(server.type);
        if (provider == null) throw new IllegalStateException("No screen registered for " + title.plain());
        class_465<?> screen = provider.create(handler, player.method_31548(), title);
        screen.init(client.method_22683().method_4486(), client.method_22683().method_4502());
        client.screen = screen;
        Out.line("screen opened: " + title.plain());
    }

    public static void sync(class_1703 server, class_1703 client) {
        for (int i = 0; i < server.field_7761.size(); i++) {
            client.field_7761.get(i).method_53512(server.field_7761.get(i).method_7677().method_7972());
        }
        for (int k = 0; k < server.properties.size(); k++) {
            class_3913 from = server.properties.get(k), to = client.properties.get(k);
            for (int i = 0; i < from.method_17389(); i++) to.method_17391(i, from.method_17390(i));
        }
    }

    public static void close(class_3222 player) {
        player.currentScreenHandler = null;
        class_310.method_1551().screen = null;
        Out.line("screen closed");
    }
}

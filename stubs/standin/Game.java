// The console host that stands in for the game: loads the mod as Fabric does and runs the console commands
// of shared/STANDIN.md against a server with one op player. Not the game's code.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static Game instance;
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public MinecraftServer server;
    public class_3222 player;
    private int players;

    /** Loads the mod once per process: vanilla content, language files, mixin configs, then the main and client entrypoints. */
    public static synchronized Game get() throws Exception {
        if (instance == null) {
            instance = new Game();
            instance.load();
        }
        instance.newGame();
        return instance;
    }

    private void load() throws Exception {
        class_2246.AIR.method_9564();
        class_1802.field_8477.method_8389();
        JsonObject mod = json("fabric.mod.json");
        String id = mod.get("id").getAsString();
        JsonObject lang = json("assets/" + id + "/lang/en_us.json");
        lang.entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.apply(json(config.getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        // Listeners get null for the registry access, unlike Fabric, which passes the game's
        // command registry access.
        CommandRegistrationCallback.EVENT.listeners().forEach(c -> c.register(dispatcher, null, class_2170.class_5364.field_25419));
        Out.line("loaded " + id + " " + mod.get("version").getAsString() + ": " + count(class_7923.field_41175, id) + " blocks, "
                + count(class_7923.field_41178, id) + " items, " + count(class_7923.field_41181, id) + " block entity types, "
                + count(class_7923.field_41187, id) + " screen handler types, " + count(class_7923.field_48976, id) + " armor materials");
    }

    private static long count(class_2378<?> registry, String namespace) {
        return registry.all().keySet().stream().filter(k -> k.namespace().equals(namespace)).count();
    }

    /** A JSON resource from the classpath; a missing one is an error naming it. */
    public static JsonObject json(String resource) {
        InputStream in = Game.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("Missing " + resource);
        try (in) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A fresh server with one op player (level 4) at 0.5 64 0.5 in the overworld. */
    public void newGame() {
        server = new MinecraftServer();
        player = new class_3222(world(class_1937.field_25179), 0.5, 64, 0.5, new UUID(0, ++players));
        server.method_3760().method_14571().add(player);
        class_310.method_1551().field_1724 = player;
        class_310.method_1551().screen = null;
    }

    private class_3218 world(class_5321<class_1937> key) {
        return server.worlds.get(key);
    }

    private class_3218 world() {
        return (class_3218) player.method_37908();
    }

    /** Runs one console line and returns what it printed. */
    public List<String> run(String line) {
        try {
            command(line.trim());
        } catch (CommandSyntaxException e) {
            Out.line(e.getMessage());
        } catch (Exception e) {
            Out.line("error: " + e.getMessage());
        }
        return Out.flush();
    }

    private static class_2338 pos(String[] a, int i) {
        return new class_2338(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.get(class_2960.parse(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return item;
    }

    private static class_1799 stack(String[] a, int i) {
        return new class_1799(item(a[i]), a.length > i + 1 ? Integer.parseInt(a[i + 1]) : 1);
    }

    private void command(String line) throws Exception {
        if (line.isEmpty()) return;
        if (line.startsWith("/")) {
            dispatcher.execute(line.substring(1), player.getCommandSource());
            return;
        }
        String[] a = line.split(" +");
        class_3218 world = world();
        switch (a[0]) {
            case "setblock" -> {
                class_2248 block = class_7923.field_41175.get(class_2960.parse(a[4]));
                if (block == null) throw new IllegalArgumentException("Unknown block " + a[4]);
                world.method_8501(pos(a, 1), block.method_9564());
                Out.line("set " + pos(a, 1) + " to " + block);
            }
            case "summon" -> {
                world.entities.add(new class_1511(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
                Out.line("summoned end_crystal");
            }
            case "tp" -> {
                class_3218 target = a.length > 4 ? world(new class_5321<>(class_2960.parse("dimension"), class_2960.parse(a[4]))) : world;
                if (target == null) throw new IllegalArgumentException("Unknown dimension " + a[4]);
                player.setWorld(target);
                player.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                Out.line("teleported to " + a[1] + " " + a[2] + " " + a[3] + " in " + player.method_37908().method_27983());
            }
            case "give" -> Out.line(player.method_31548().insert(stack(a, 1)) ? "gave " + a[1] : "inventory full");
            case "hand" -> {
                class_1799 held = stack(a, 2);
                (a[1].equals("off") ? player.method_31548().offHand : player.method_31548().field_7547).set(0, held);
                Out.line(a[1] + " hand: " + held);
            }
            case "equip" -> {
                int slot = List.of("feet", "legs", "chest", "head").indexOf(a[1]);
                player.method_31548().armor.set(slot, stack(a, 2));
                Out.line("equipped " + a[2]);
            }
            case "clear" -> {
                player.method_31548().method_5448();
                Out.line("inventory cleared");
            }
            case "structure" -> {
                class_2378<class_3195> registry = world.method_30349().method_30530(class_7924.field_41246);
                class_3195 structure = registry.method_29107(class_5321.method_29179(class_7924.field_41246, class_2960.parse(a[1])));
                if (structure == null) structure = class_2378.method_10230(registry, class_2960.parse(a[1]), new class_3195(class_2960.parse(a[1])));
                world.method_27056().starts.add(new class_3449(structure, pos(a, 2), pos(a, 5)));
                Out.line("structure " + structure.id() + " from " + pos(a, 2) + " to " + pos(a, 5));
            }
            case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
            case "use" -> {
                if (a.length > 3) {
                    class_2680 state = world.method_8320(pos(a, 1));
                    state.method_26204().use(state, world, pos(a, 1), player);
                } else if (!player.method_6047().method_7960()) {
                    player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
                }
            }
            case "screen" -> {
                class_465<?> screen = class_310.method_1551().screen;
                if (screen == null) throw new IllegalStateException("no screen open");
                Screens.sync(player.currentScreenHandler, screen.handler());
                screen.method_25394(new class_332(), 0, 0, 0);
            }
            case "quickmove" -> {
                if (player.currentScreenHandler == null) throw new IllegalStateException("no screen open");
                player.currentScreenHandler.quickMoveSlot(player, Integer.parseInt(a[1]));
                for (class_1735 slot : player.currentScreenHandler.field_7761) {
                    if (slot.method_7681()) Out.line("slot " + slot.id + ": " + slot.method_7677());
                }
            }
            case "hopper" -> hopper(world, a);
            case "reload" -> {
                for (class_3218 w : server.worlds.values()) {
                    for (var entry : new ArrayList<>(w.blockEntities().entrySet())) {
                        class_2487 nbt = entry.getValue().save();
                        class_2586 loaded = entry.getValue().getType().instantiate(entry.getKey(), w.method_8320(entry.getKey()));
                        loaded.load(nbt);
                        w.replaceBlockEntity(entry.getKey(), loaded);
                        Out.line("reloaded " + entry.getKey() + ": " + nbt);
                    }
                }
                if (player.currentScreenHandler != null) Screens.close(player);
            }
            case "respawn" -> {
                class_3222 old = player;
                player = new class_3222(world(class_1937.field_25179), 0.5, 64, 0.5, old.method_5667());
                player.permissionLevel = old.permissionLevel;
                server.method_3760().method_14571().replaceAll(p -> p == old ? player : p);
                class_310.method_1551().field_1724 = player;
                ServerPlayerEvents.AFTER_RESPAWN.listeners().forEach(l -> l.afterRespawn(old, player, false));
                Out.line("respawned");
            }
            case "shape" -> {
                class_2338 pos = pos(a, 1);
                class_2680 state = world.method_8320(pos);
                class_2248 block = state.method_26204();
                class_3727 context = new class_3727(player);
                Out.line(state + ": outline " + block.outline(state, world, pos, context) + ", collision " + block.collision(state, world, pos, context)
                        + ", render " + block.renderType(state) + ", opacity " + block.opacity(state, world, pos));
            }
            case "status" -> status();
            case "hud" -> {
                class_310 client = class_310.method_1551();
                client.field_1690.field_1842 = a.length > 1 && a[1].equals("hidden");
                class_332 context = new class_332();
                HudRenderCallback.EVENT.listeners().forEach(h -> h.onHudRender(context, new class_9779()));
                client.field_1690.field_1842 = false;
                Out.line("hud: " + context.fills + " fills");
            }
            case "creative" -> {
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(new class_5321<>(class_2960.parse("item_group"), class_2960.parse(a[1]))).listeners().forEach(l -> l.modifyEntries(entries));
                entries.entries.forEach(i -> Out.line(i.toString()));
                Out.line(entries.entries.size() + " entries");
            }
            case "biomes" -> {
                Map<String, Integer> counts = new TreeMap<>();
                new class_6554().method_38185(pair -> counts.merge(pair.getSecond().toString(), 1, Integer::sum));
                counts.forEach((biome, n) -> Out.line(biome + " " + n));
            }
            case "features" -> BiomeModifications.featuresOf(class_5321.method_29179(class_7924.field_41236, class_2960.parse(a[1]))).forEach(Out::line);
            case "op" -> {
                player.permissionLevel = Integer.parseInt(a[1]);
                Out.line("permission level " + a[1]);
            }
            default -> throw new IllegalArgumentException("Unknown console command " + a[0]);
        }
    }

    /** One server tick at a time: block entity tickers, the block under each player's feet, END_SERVER_TICK, screen reach. */
    private void tick(int n) {
        for (int t = 0; t < n; t++) {
            server.worlds.values().forEach(class_1937::tickBlockEntities);
            for (class_3222 p : server.method_3760().method_14571()) {
                p.tickSelf();
                class_1937 w = p.method_37908();
                class_2338 below = class_2338.method_49638(new class_243(p.method_23317(), p.method_23318() - 0.2, p.method_23321()));
                // Runs every tick with no check that the player is on the ground, unlike
                // Minecraft, which calls it from entity movement only while on the ground.
                w.method_8320(below).method_26204().method_9591(w, below, w.method_8320(below), p);
            }
            ServerTickEvents.END_SERVER_TICK.listeners().forEach(l -> l.onEndTick(server));
            if (player.currentScreenHandler != null && !player.currentScreenHandler.method_7597(player)) Screens.close(player);
        }
        Out.line("ticked " + n);
    }

    private void hopper(class_3218 world, String[] a) {
        if (!(world.method_8321(pos(a, 2)) instanceof class_1278 inventory)) throw new IllegalArgumentException("no inventory at " + pos(a, 2));
        if (a[1].equals("insert")) {
            int wanted = a.length > 6 ? Integer.parseInt(a[6]) : 1, moved = 0;
            for (; moved < wanted; moved++) {
                class_1799 one = new class_1799(item(a[5]));
                int target = -1;
                for (int slot : inventory.method_5494(class_2350.field_11036)) {
                    class_1799 here = inventory.method_5438(slot);
                    if (inventory.method_5492(slot, one, class_2350.field_11036)
                            && (here.method_7960() || class_1799.method_31577(here, one) && here.method_7947() < here.method_7914())) {
                        target = slot;
                        break;
                    }
                }
                if (target < 0) break;
                if (inventory.method_5438(target).method_7960()) inventory.method_5447(target, one);
                else inventory.method_5438(target).method_7933(1);
            }
            Out.line("hopper inserted " + moved + " of " + wanted + " " + a[5]);
        } else {
            for (int slot : inventory.method_5494(class_2350.field_11033)) {
                class_1799 here = inventory.method_5438(slot);
                if (!here.method_7960() && inventory.method_5493(slot, here, class_2350.field_11033)) {
                    Out.line("hopper took " + inventory.method_5434(slot, 1) + " from slot " + slot);
                    return;
                }
            }
            Out.line("hopper took nothing");
        }
    }

    private void status() {
        Out.line(String.format(Locale.ROOT, "position %.2f %.2f %.2f in %s, health %.1f", player.method_23317(), player.method_23318(), player.method_23321(),
                player.method_37908().method_27983(), player.health));
        player.effects.values().forEach(e -> Out.line("effect " + e));
        Out.line("main hand: " + player.method_6047());
        Out.line("off hand: " + player.method_6079());
        for (class_1304 slot : class_1304.values()) {
            if (slot.armorIndex >= 0) Out.line("armor " + List.of("feet", "legs", "chest", "head").get(slot.armorIndex) + ": " + player.method_6118(slot));
        }
        for (int i = 1; i < 36; i++) {
            if (!player.method_31548().field_7547.get(i).method_7960()) Out.line("slot " + i + ": " + player.method_31548().field_7547.get(i));
        }
    }
}

// Stand-in for Minecraft's World: block states, block entities with tickers and entities of one dimension; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.Out;

public class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = dimension("overworld");
    public static final class_5321<class_1937> field_25180 = dimension("the_nether");
    public static final class_5321<class_1937> field_25181 = dimension("the_end");

    private final class_5321<class_1937> key;
    private final boolean client;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new LinkedHashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    private static class_5321<class_1937> dimension(String name) {
        return new class_5321<>(class_2960.parse("dimension"), class_2960.parse(name));
    }

    public class_1937(class_5321<class_1937> key, boolean client) {
        this.key = key;
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Calls the old block's onStateReplaced and the new one's onBlockAdded, making the block entity between. */
    @SuppressWarnings("unchecked")
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_27852(class_2246.AIR)) blocks.remove(pos);
        else blocks.put(pos, state);
        old.method_26204().replaced(old, this, pos, state);
        if (state.method_26204() instanceof class_2343 provider && !old.method_27852(state.method_26204())) {
            class_2586 entity = provider.method_10123(pos, state);
            entity.field_11863 = this;
            blockEntities.put(pos, entity);
            class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) entity.getType());
            if (ticker != null) tickers.put(pos, ticker);
        }
        state.method_26204().added(state, this, pos, old);
        return true;
    }

    public void removeBlockEntity(class_2338 pos) {
        blockEntities.remove(pos);
        tickers.remove(pos);
    }

    public void replaceBlockEntity(class_2338 pos, class_2586 entity) {
        entity.field_11863 = this;
        blockEntities.put(pos, entity);
    }

    public Map<class_2338, class_2586> blockEntities() {
        return blockEntities;
    }

    public void tickBlockEntities() {
        for (var entry : new ArrayList<>(tickers.entrySet())) {
            class_2586 entity = blockEntities.get(entry.getKey());
            if (entity != null) entry.getValue().tick(this, entry.getKey(), method_8320(entry.getKey()), entity);
        }
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box)) found.add(type.cast(entity));
        }
        return found;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
        // Only prints the sound, category and volume; the position, pitch and excluded player are
        // ignored and nothing is sent to anyone.
        Out.line(String.format(java.util.Locale.ROOT, "sound %s (%s) volume %.2f", sound, category, volume));
    }

    /** Prints the explosion and removes the blocks within power/4 of its centre. */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        // Unlike the game's ray-cast explosion, this ignores blast resistance, the source and
        // entities, and simply clears every block whose centre lies within power/4. With power 4
        // centred at 10.5 64.5 10.5, the radius is 1: the middle block and its six face neighbours
        // (distance 1) go, while edge neighbours at about 1.41 stay, so at most 7 are removed, and
        // air already there is not counted.
        double radius = power / 4.0;
        class_243 centre = new class_243(x, y, z);
        int r = (int) Math.ceil(radius), removed = 0;
        class_2338 middle = class_2338.method_49638(centre);
        for (class_2338 pos : class_2338.method_10097(middle.method_10069(-r, -r, -r), middle.method_10069(r, r, r))) {
            if (class_243.method_24953(pos).method_1022(centre) <= radius && method_8501(pos, class_2246.AIR.method_9564())) removed++;
        }
        Out.line(String.format(java.util.Locale.ROOT, "explosion at %.1f %.1f %.1f power %.1f: %d blocks removed", x, y, z, power, removed));
    }

    public enum class_7867 {
        field_40891
    }
}

// Stand-in for Minecraft's AbstractBlock with its Settings; not the game's code.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /**
     * Always a full cube, unlike Minecraft, which gives the outline shape for collidable blocks
     * and an empty shape otherwise.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected boolean method_9522(class_2680 state, class_2680 neighborState, class_2350 direction) {
        return false;
    }

    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    /**
     * Ignores the state, unlike Minecraft, which gives the world's maximum light level only for
     * opaque full cubes, else 0 or 1.
     */
    protected int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return world.method_8315();
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    /** Drops the block entity when the position becomes another block, as the game does. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // There is no check that the state has a block entity, unlike Minecraft, which makes that
        // check first.
        if (!state.method_27852(newState.method_26204())) world.removeBlockEntity(pos);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Host access to the protected hooks, for the console's shape and use commands. */
    public final class_2464 renderType(class_2680 state) { return method_9604(state); }
    public final class_265 outline(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return method_9530(s, w, p, c); }
    public final class_265 collision(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return method_9549(s, w, p, c); }
    public final int opacity(class_2680 s, class_1922 w, class_2338 p) { return method_9505(s, w, p); }
    public final void added(class_2680 s, class_1937 w, class_2338 p, class_2680 old) { method_9615(s, w, p, old, false); }
    public final void replaced(class_2680 s, class_1937 w, class_2338 p, class_2680 now) { method_9536(s, w, p, now, false); }
    public final class_1269 use(class_2680 s, class_1937 w, class_2338 p, class_1657 player) { return method_55766(s, w, p, player, new class_3965(p)); }

    public static class class_2251 {
        public float hardness;
        public float resistance;
        public boolean toolRequired;
        public class_3620 mapColor;
        public class_2498 sounds;
        public ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_29292() {
            toolRequired = true;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_31710(class_3620 color) {
            mapColor = color;
            return this;
        }

        public class_2251 method_9626(class_2498 group) {
            sounds = group;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }
    }
}

// Stand-in for Minecraft's Text: literal or translatable, resolved through the loaded en_us.json files; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String literal;
    private final String key;
    private final Object[] args;

    private class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(null, key, args);
    }

    /** The text as shown, without its § formatting codes. */
    public String plain() {
        return getString().replaceAll("\u00a7.", "");
    }

    public String getString() {
        return literal != null ? literal : String.format(LANG.getOrDefault(key, key), args);
    }

    @Override
    public String toString() {
        return plain();
    }
}

// Part of the console host that stands in for the game: what happens is printed through here. Not the game's code.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Out {
    private static final Map<String, Integer> PENDING = new LinkedHashMap<>();

    public static void line(String text) {
        PENDING.merge(text, 1, Integer::sum);
    }

    /** The lines since the last flush, a repeated line once with its count. */
    public static List<String> flush() {
        List<String> lines = new ArrayList<>();
        PENDING.forEach((text, count) -> lines.add(count > 1 ? text + " (x" + count + ")" : text));
        PENDING.clear();
        return lines;
    }
}

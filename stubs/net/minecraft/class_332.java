// Stand-in for Minecraft's DrawContext: prints what is drawn and counts fills; not the game's code.
package net.minecraft;

import java.util.Locale;
import standin.Out;

public class class_332 {
    public int fills;
    public int offsetX, offsetY;

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        String path = "assets/" + texture.namespace() + "/" + texture.path();
        boolean found = class_332.class.getClassLoader().getResource(path) != null;
        Out.line("texture " + texture + (found ? "" : " (missing)") + " at " + (x + offsetX) + "," + (y + offsetY) + " size " + width + "x" + height);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(renderer, text.plain(), x, y, color, shadow);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        Out.line(String.format(Locale.ROOT, "text \"%s\" at %d,%d colour #%06X", text.replaceAll("\u00a7.", ""), x + offsetX, y + offsetY, color & 0xFFFFFF));
        // Gives x plus six pixels a character, unlike Minecraft, which measures each glyph with
        // the text renderer.
        return x + text.length() * 6;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills++;
    }
}

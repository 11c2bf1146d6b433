// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        // Logs the call as a line instead of drawing.
        drawn.add("texture " + texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        drawn.add("text " + text + " " + x + " " + y + " " + Integer.toHexString(color));
    }
}

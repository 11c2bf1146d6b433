// Stand-in for Minecraft's HandledScreen and Screen.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    public int field_22789, field_22790;
    protected class_327 field_22793;
    protected final class_2561 field_22785;
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800, field_25267 = 8;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    public void method_25420(class_332 context) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only background and title; Minecraft's also draws slots, items and the inventory
        // label.
        method_2389(context, delta, mouseX, mouseY);
        context.method_25303(field_22793, field_22785.getString(), field_2776 + field_25267, field_2800 + 6, 0x404040);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2380(class_332 context, int x, int y) {
    }
}

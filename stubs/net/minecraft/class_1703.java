// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    final class_3917<?> type;
    private class_3913 properties;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize)
            throw new IllegalArgumentException("Inventory smaller than " + expectedSize);
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 properties) {
        this.properties = properties;
    }

    public void method_7606(int id, int value) {
        properties.method_17391(id, value);
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public boolean method_7615(class_1735 slot) {
        return true;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Unlike Minecraft, caps every stack at 64 whatever the item or slot allows, skips the slot's
     * insert check and never splits a stack over its limit.
     */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 held = slot.method_7677();
                if (pass == 0 && !held.method_7960() && held.method_7909() == stack.method_7909() && held.count < 64) {
                    int add = Math.min(64 - held.count, stack.count);
                    held.count += add;
                    stack.count -= add;
                    moved = true;
                } else if (pass == 1 && held.method_7960()) {
                    slot.method_7673(stack.method_7972());
                    stack.count = 0;
                    return true;
                }
            }
        }
        return moved;
    }
}

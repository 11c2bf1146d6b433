// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        // 36 slots; Minecraft's also holds armour and offhand.
        super(36);
        this.field_7546 = player;
    }
}

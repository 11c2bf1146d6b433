// Stand-in for TechReborn's battery item.
package techreborn.items;

import net.minecraft.class_1792;
import team.reborn.energy.api.base.SimpleBatteryItem;

public class BatteryItem extends class_1792 implements SimpleBatteryItem {
    public BatteryItem() {
        super(new class_1792.class_1793());
    }
}

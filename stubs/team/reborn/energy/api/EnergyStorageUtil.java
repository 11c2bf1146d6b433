// Stand-in for Team Reborn Energy's EnergyStorageUtil.
package team.reborn.energy.api;

import net.minecraft.class_1799;
import team.reborn.energy.api.base.SimpleBatteryItem;

public class EnergyStorageUtil {
    public static boolean isEnergyStorage(class_1799 stack) {
        // Only SimpleBatteryItem items count; the real check asks the item energy lookup.
        return stack.method_7909() instanceof SimpleBatteryItem;
    }
}

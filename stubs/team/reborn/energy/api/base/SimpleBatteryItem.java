// Stand-in for Team Reborn Energy's SimpleBatteryItem.
package team.reborn.energy.api.base;

import net.minecraft.class_1799;

public interface SimpleBatteryItem {
    static void setStoredEnergyUnchecked(class_1799 stack, long energy) {
        stack.energy = energy;
    }

    default long getStoredEnergy(class_1799 stack) {
        return stack.energy;
    }
}

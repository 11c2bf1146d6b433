/*
 * Defines the armor's container: a 12-entry inventory (0–8 a 3x3 grid, 9 energy, 10 magicite, 11
 * addon) plus the player's 36 slots, and five shared int properties read by the screen. When
 * MagitekMechs.trInstalled is set, the energy slot is added first, which shifts the magicite and
 * addon slots to handler indices 1 and 2; otherwise they sit at 0 and 1 and there is no energy
 * slot. The method_7611 override recomputes the property values when called with one of those
 * indices, and method_7601 moves shift-clicked stacks between the armor range and the player
 * range.
 */
package brarevan.mtmechs.screen;

import brarevan.mtmechs.MagitekMechs;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import team.reborn.energy.api.EnergyStorageUtil;
import team.reborn.energy.api.base.SimpleBatteryItem;

public class ProtoArmorScreenHandler extends class_1703 {
    private final class_1263 inventory;
    /**
     * Five values: 0 is the magicite flag, 1 is the addon kind (0 none, 1 or 2), 2 is stored
     * energy, 3 is the energy-slot flag and 4 is the animation frame; the getters below read them
     * by these indices.
     */
    class_3913 propertyDelegate;
    private class_2338 pos;
    public class_1735 energySlot;

    /**
     * These are handler slot positions, in the order slots are added, not inventory entries; the
     * energy index stays -1 when trInstalled is false, so no lookup index matches it.
     */
    public int magiciteSlotIndex = 0;
    public int addonSlotIndex = 1;
    public int energySlotIndex = -1;

    // Client-side constructor used when the screen is opened
    public ProtoArmorScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        // Builds the handler over an empty 12-entry inventory and a 5-entry property store, so the
        // sizes and indices match the other constructor.
        this(syncId, playerInventory, new class_1277(12),  new class_3919(5));
    }

    public ProtoArmorScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory,
                                   class_3913 propertyDelegate) {
        super(MagitekMechs.PA_SCREEN_HANDLER, syncId);
        method_17359(inventory, 12);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        this.method_17360(propertyDelegate);
        inventory.method_5435(playerInventory.field_7546);
        // The order of method_7621 calls fixes handler indices, so the energy slot must be added
        // before the magicite and addon slots for the indices 0, 1 and 2 to hold.
        if (MagitekMechs.trInstalled == false) {
            magiciteSlotIndex = 0;
            addonSlotIndex = 1;
        } else {
            energySlotIndex = 0;
            magiciteSlotIndex = 1;
            addonSlotIndex = 2;
            energySlot = new class_1735(inventory, 9, 35, 46);
            this.method_7621(energySlot);
        }

        // Magicite Slot
        this.method_7621(new class_1735(inventory, 10, 125, 46));

        // Addon Slot
        this.method_7621(new class_1735(inventory, 11, 147, 46));

        // 3x3 Inventory Grid
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 3; ++k) {
                // The grid uses inventory entries 0–8 row by row in 18-pixel cells; its handler
                // indices follow the special slots.
                this.method_7621(new class_1735(inventory, k + j * 3, 62 + k * 18, 18 + j * 18));
            }
        }

        // Player Inventory
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // These add player entries 9–35 in three rows, and the hotbar (0–8) follows,
                // giving the final 36 slots that method_7601 relies on.
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Player Hotbar
        for(int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }


    }

    public int getSyncedMagiciteSlotted() {
        return this.propertyDelegate.method_17390(0);
    }
    public int getSyncedAddonSlotted() {
        return this.propertyDelegate.method_17390(1);
    }
    public int getSyncedEnergyStored() {
        return this.propertyDelegate.method_17390(2);
    }
    public int getSyncedEnergySlotted() {
        return this.propertyDelegate.method_17390(3);
    }
    public int getSyncedPowerDrawFrame() {
        return this.propertyDelegate.method_17390(4);
    }

    @Override
    public boolean method_7615(class_1735 slot) {
        return super.method_7615(slot);
    }

    public class_2338 getPos() {
        return pos;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1735 method_7611(int index) {
        // Check Magicite Slot
        if (index == magiciteSlotIndex) {
            // Cleared first, so an empty slot or one holding another item reads as 0; a magicite
            // stack sets 1 and restarts frame 4 at 0.
            this.propertyDelegate.method_17391(0, 0);
            class_1735 magiciteSlot = this.field_7761.get(magiciteSlotIndex);
            if(magiciteSlot != null && magiciteSlot.method_7681()) {
                class_1799 magiciteStack = magiciteSlot.method_7677();
                if(magiciteStack.method_7909() == MagitekMechs.MAGICITE_ITEM) {
                    this.propertyDelegate.method_17391(0,1);
                    this.propertyDelegate.method_17391(4, 0);
                }
            }
        }

        // Check Addon Slot
        if (index == addonSlotIndex) {
            class_1735 addonSlot = this.field_7761.get(addonSlotIndex);
            this.propertyDelegate.method_17391(1,0);
            if(addonSlot != null && addonSlot.method_7681()) {
                class_1799 addonStack = addonSlot.method_7677();
                class_1792 stackItem = addonStack.method_7909();
                // The value 1 or 2 records which of two specific items is slotted; any other item
                // leaves 0.
                if(stackItem == class_1802.field_8894) {
                    this.propertyDelegate.method_17391(1,1);
                }
                else if (stackItem == class_1802.field_8543) {
                    this.propertyDelegate.method_17391(1,2);
                }
            }
        }

        // Check Energy Slot
        if (index == energySlotIndex) {
            class_1735 energyInSlot = this.field_7761.get(energySlotIndex);
            if(energyInSlot != null && energyInSlot.method_7681()) {
                class_1799 energyStack = energyInSlot.method_7677();
                if (MagitekMechs.trInstalled == true) {
                    // Charge is read only from SimpleBatteryItem stacks; other energy-storage
                    // items keep energy at 0 and count as not slotted.
                    if(EnergyStorageUtil.isEnergyStorage(energyStack)) {
                        long energy = 0;
                        if (energyStack.method_7909() instanceof SimpleBatteryItem battery) {
                            energy = battery.getStoredEnergy(energyStack);
                        }
                        if(energy > 0) {
                            this.propertyDelegate.method_17391(3,1);
                        }
                        else {
                            this.propertyDelegate.method_17391(3,0);
                        this.propertyDelegate.method_17391(4, 0);
                        }
                    }
                    else {
                        this.propertyDelegate.method_17391(3,0);
                        this.propertyDelegate.method_17391(4, 0);
                    }
                }
            }
            else {
                // An empty energy slot also clears the flag and the frame.
                this.propertyDelegate.method_17391(3,0);
                this.propertyDelegate.method_17391(4, 0);
            }
        }

        return super.method_7611(index);
    }

    /**
     * Handles a shift-click move. Stacks from the armor's slots (all but the player's 36) go into the
     * player's slots, filled from the end, and all other stacks go into the armor's slots. Returns a copy
     * taken before the move, or the empty stack when nothing moved.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot == null || !slot.method_7681())
            return newStack;
        class_1799 originalStack = slot.method_7677();
        newStack = originalStack.method_7972();
        // The player slots are the last 36, so everything before them is armor: 11 slots without
        // trInstalled and 12 with it.
        int armorSlots = this.field_7761.size() - 36;
        if(invSlot < armorSlots) {
            if(!this.method_7616(originalStack, armorSlots, this.field_7761.size(), true))
                return class_1799.field_8037;
        } else if(!this.method_7616(originalStack, 0, armorSlots, false))
            return class_1799.field_8037;
        // The insertion shrinks originalStack in place; an emptied source slot is set to the empty
        // stack, otherwise method_7668 is called on the slot.
        if(originalStack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        return newStack;
    }

}

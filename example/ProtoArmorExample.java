// Does the game's part: opens the Proto Armor screen, fills it, draws a frame and shift-clicks.
import java.util.Map;

import brarevan.mtmechs.MagitekMechs;
import brarevan.mtmechs.MagitekMechsClient;
import brarevan.mtmechs.screen.ProtoArmorScreenHandler;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;
import team.reborn.energy.api.base.SimpleBatteryItem;
import techreborn.items.BatteryItem;

public class ProtoArmorExample {
    /**
     * An unknown name makes ITEMS.get return null, which yields an empty stack; "other" names an
     * item that is never registered.
     */
    static final Map<String, class_1792> ITEMS = Map.of("magicite", MagitekMechs.MAGICITE_ITEM, "blaze_rod", class_1802.field_8894,
            "snowball", class_1802.field_8543, "battery", new BatteryItem(), "other", new class_1792(new class_1792.class_1793()));

    /**
     * Takes "name" or "name:energy": "battery:500" gives one battery holding 500 energy, and a
     * non-numeric energy part makes Long.parseLong throw.
     */
    static class_1799 stack(String arg) {
        String[] parts = arg.split(":");
        class_1799 stack = new class_1799(ITEMS.get(parts[0]), 1);
        if (parts.length > 1)
            SimpleBatteryItem.setStoredEnergyUnchecked(stack, Long.parseLong(parts[1]));
        return stack;
    }

    static String name(class_1799 stack) {
        // Matches by item identity, so the empty stack, with a null item and count 0, prints as
        // "nothing x0".
        return ITEMS.keySet().stream().filter(k -> ITEMS.get(k) == stack.method_7909()).findFirst().orElse("nothing") + " x" + stack.method_7947();
    }

    /**
     * Takes eight arguments: items for the magicite, addon and energy slots, values for properties
     * 2 and 4, mouse x and y, and a slot to shift-click.
     */
    public static void main(String[] args) {
        // Both initializers must run first: without them the type lookup returns null and
        // class_3929.open has no screen provider.
        new MagitekMechs().onInitialize();
        new MagitekMechsClient().onInitializeClient();
        var inventory = new class_1661(new class_1657());
        var type = (ExtendedScreenHandlerType<?>) class_7923.field_41187.method_10223(new class_2960("mtmechs", "proto_armor"));
        var handler = (ProtoArmorScreenHandler) type.create(1, inventory, null);
        var screen = class_3929.open(handler, inventory, class_2561.method_43470("Proto Armor"));
        // Centres the 176x166 panel before rendering: (320-176)/2 = 72 and (240-166)/2 = 37.
        screen.method_25423(class_310.method_1551(), 320, 240);
        handler.field_7761.get(handler.magiciteSlotIndex).method_7673(stack(args[0]));
        handler.field_7761.get(handler.addonSlotIndex).method_7673(stack(args[1]));
        if (handler.energySlot != null)
            handler.energySlot.method_7673(stack(args[2]));
        // Results are dropped; the tests expect each lookup to refresh the handler's synced
        // values.
        for (int i = 0; i < handler.field_7761.size(); i++)
            handler.method_7611(i);
        handler.method_7606(2, Integer.parseInt(args[3]));
        handler.method_7606(4, Integer.parseInt(args[4]));
        class_332 context = new class_332();
        screen.method_25394(context, Integer.parseInt(args[5]), Integer.parseInt(args[6]), 0);
        context.drawn.forEach(System.out::println);
        System.out.println("shift-click slot " + args[7] + " moved " + name(handler.method_7601(null, Integer.parseInt(args[7]))));
        for (class_1735 slot : handler.field_7761)
            if (slot.method_7681())
                System.out.println("slot " + handler.field_7761.indexOf(slot) + ": " + name(slot.method_7677()));
    }
}

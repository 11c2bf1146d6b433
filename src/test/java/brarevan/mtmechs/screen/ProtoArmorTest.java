/*
 * Runs the Proto Armor handler and screen through both initializers and checks slot layout, synced
 * values, shift-clicks, access and drawing. Each case goes through open, which sets fabric.mods
 * before initializing, so TechReborn can be switched on or off per case while registrations are
 * simply replaced. Screens render into a class_332 whose "texture" and "text" lines are compared
 * with exact coordinates.
 */
package brarevan.mtmechs.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import brarevan.mtmechs.MagitekMechs;
import brarevan.mtmechs.MagitekMechsClient;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.base.SimpleBatteryItem;
import techreborn.items.BatteryItem;

class ProtoArmorTest {
    static final class_1792 ROD = class_1802.field_8894, BALL = class_1802.field_8543, MAGICITE = MagitekMechs.MAGICITE_ITEM;
    /**
     * Prefix of every panel texture line in the draw log; the line goes on with x, y, u, v, width
     * and height.
     */
    static final String T = "texture mtmechs:textures/gui/pagui.png ";

    static ProtoArmorScreenHandler open(boolean techReborn) {
        // Set before onInitialize because the TechReborn flag is read there; the handler gets a
        // 36-slot player inventory with no player and no buffer.
        System.setProperty("fabric.mods", techReborn ? "techreborn" : "");
        new MagitekMechs().onInitialize();
        new MagitekMechsClient().onInitializeClient();
        return (ProtoArmorScreenHandler) ((ExtendedScreenHandlerType<?>) class_7923.field_41187.method_10223(new class_2960("mtmechs", "proto_armor")))
                .create(1, new class_1661(null), null);
    }

    static class_1799 one(class_1792 item) {
        return new class_1799(item, 1);
    }

    static int lookUp(ProtoArmorScreenHandler handler, int slot, class_1799 stack, int property) {
        // Sets property 4 to 3, places the stack, then calls method_7611 so the handler can
        // refresh its values, and reads one property back.
        handler.method_7606(4, 3);
        handler.field_7761.get(slot).method_7673(stack);
        handler.method_7611(slot);
        return handler.propertyDelegate.method_17390(property);
    }

    // In a 320x240 window the panel is at 72,37.
    static List<String> draw(boolean techReborn, int mouseX, int mouseY, int... properties) {
        ProtoArmorScreenHandler handler = open(techReborn);
        // properties needs at least five values; they become properties 0 to 4 before the screen
        // opens.
        for (int i = 0; i < 5; i++)
            handler.method_7606(i, properties[i]);
        var screen = class_3929.open(handler, null, class_2561.method_43470("Proto Armor"));
        screen.method_25423(class_310.method_1551(), 320, 240);
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 0);
        return context.drawn;
    }

    @Test
    void startsRegisteringItemTypeAndScreen() {
        assertInstanceOf(ProtoArmorScreen.class, class_3929.open(open(true), null, null));
        assertSame(MAGICITE, class_7923.field_41178.method_10223(new class_2960("mtmechs", "magicite")));
    }

    @Test
    void laysOutSlotsAndRefusesSmallInventory() {
        // Counts from a 12-slot armour inventory whose index i holds i+1 rods. With TechReborn the
        // slots use indexes 9, 10, 11, then 0 to 8, and without it index 9 gets no slot. The
        // trailing 0 is the first player slot, which holds the empty stack. Cutting the last 35
        // counts keeps exactly these: 48-35 = 13 and 47-35 = 12.
        List<Integer> expected = List.of(10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0);
        for (boolean techReborn : new boolean[] {true, false}) {
            open(techReborn);
            class_1277 armor = new class_1277(12);
            for (int i = 0; i < 12; i++)
                armor.method_5447(i, new class_1799(ROD, i + 1));
            List<Integer> counts = new ProtoArmorScreenHandler(1, new class_1661(null), armor, null).field_7761.stream()
                    .map(slot -> slot.method_7677().method_7947()).toList();
            assertEquals(expected.subList(techReborn ? 0 : 1, 13), counts.subList(0, counts.size() - 35));
            assertThrows(IllegalArgumentException.class, () -> new ProtoArmorScreenHandler(1, new class_1661(null), new class_1277(11), null));
        }
    }

    @Test
    void slotLookupRefreshesSyncedFlags() {
        ProtoArmorScreenHandler handler = open(true);
        class_1799 battery = one(new BatteryItem());
        SimpleBatteryItem.setStoredEnergyUnchecked(battery, 500);
        // Expected in order: magicite in slot 1 gives property 0 = 1 and frame 0, a rod 0, no item
        // 0; in slot 2 a rod gives 1, a snowball 2, magicite 0; a battery holding 500 in slot 0
        // gives property 3 = 1 and frame 3.
        assertEquals(List.of(1, 0, 0, 0, 1, 2, 0, 1, 3), List.of(lookUp(handler, 1, one(MAGICITE), 0), handler.getSyncedPowerDrawFrame(),
                lookUp(handler, 1, one(ROD), 0), lookUp(handler, 1, one(null), 0), lookUp(handler, 2, one(ROD), 1), lookUp(handler, 2, one(BALL), 1),
                lookUp(handler, 2, one(MAGICITE), 1), lookUp(handler, 0, battery, 3), handler.getSyncedPowerDrawFrame()));
        for (class_1792 noEnergy : new class_1792[] {new BatteryItem(), ROD, null}) {
            // Property 3 starts at 1, so each expected 0 shows the lookup clearing it for an
            // uncharged battery, a non-battery or no item.
            handler.method_7606(3, 1);
            assertEquals(List.of(0, 0), List.of(lookUp(handler, 0, one(noEnergy), 3), handler.getSyncedPowerDrawFrame()));
        }
        // Without TechReborn the magicite slot is slot 0.
        assertEquals(1, lookUp(open(false), 0, one(MAGICITE), 0));
    }

    @Test
    void shiftClickMovesBetweenArmorAndPlayer() {
        ProtoArmorScreenHandler handler = open(false);
        List<class_1735> slots = handler.field_7761;
        slots.get(1).method_7673(new class_1799(ROD, 5));
        assertEquals(5, handler.method_7601(null, 1).method_7947());
        assertSame(class_1799.field_8037, slots.get(1).method_7677());
        // The five rods end up in slot 46, the last of the 47 slots.
        assertEquals(5, slots.get(46).method_7677().method_7947());
        // Without TechReborn, slot 11 is the player's first inventory slot.
        slots.get(11).method_7673(one(BALL));
        assertEquals(1, handler.method_7601(null, 11).method_7947());
        assertSame(BALL, slots.get(0).method_7677().method_7909());
        assertTrue(handler.method_7601(null, 11).method_7960());
        for (int i = 1; i < 11; i++)
            slots.get(i).method_7673(one(ROD));
        slots.get(12).method_7673(one(MAGICITE));
        // With the snowball in slot 0 and rods in slots 1 to 10, every armour slot is taken, so
        // the magicite stays put and an empty stack comes back.
        assertTrue(handler.method_7601(null, 12).method_7960() && slots.get(12).method_7681());
    }

    @Test
    void canUseFollowsInventory() {
        assertTrue(open(true).method_7597(null));
        class_1277 locked = new class_1277(12) {
            public boolean method_5443(class_1657 player) {
                return false;
            }
        };
        assertFalse(new ProtoArmorScreenHandler(1, new class_1661(null), locked, null).method_7597(null));
    }

    @Test
    void drawsPanelFromSyncedValues() {
        // Bar height is 27 with property 2 at 20000 here and 41 at 40000 below; both end at y 102,
        // so the bar grows upward.
        assertEquals(List.of(T + "72 37 0 0 176 166", T + "107 83 212 17 16 16", T + "87 75 200 0 11 27", T + "194 58 177 0 22 22",
                T + "101 67 177 86 20 15", T + "220 64 177 38 14 14", T + "219 83 212 0 16 16"), draw(false, 0, 0, 1, 2, 20000, 1, 2).subList(0, 7));
        assertEquals(List.of(T + "107 83 212 34 16 16", T + "87 61 200 0 11 41"), draw(true, 0, 0, 0, 0, 40000, 1, 0).subList(1, 3));
        assertEquals(T + "107 83 229 17 16 16", draw(false, 0, 0, 0, 0, 0, 1, 0).get(1));
    }

    @Test
    void showsEnergyTooltipOverBar() {
        assertEquals(List.of("text Energy 92 50 ffffff", "text 49% 92 62 ffffff", "text 14999 E 92 74 ffffff"),
                draw(true, 84, 80, 0, 0, 14999, 0, 0).subList(4, 7));
        // Away from the bar, only four lines and no tooltip text are drawn.
        assertEquals(4, draw(true, 100, 80, 0, 0, 1, 0, 0).size());
    }

    @Test
    void centresTitle() {
        // 11 characters at 6 each are 66 wide, (176-66)/2 = 55 and 72+55 = 127; y is 37+6.
        assertEquals("text Proto Armor 127 43 404040", draw(true, 0, 0, 0, 0, 0, 0, 0).get(3));
    }
}

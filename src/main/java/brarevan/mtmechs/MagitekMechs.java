/*
 * Registers the magicite item and the Proto Armor screen handler type under the mtmechs namespace,
 * and notes whether TechReborn is loaded. onInitialize must run before either is looked up by id.
 */
package brarevan.mtmechs;

import brarevan.mtmechs.screen.ProtoArmorScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class MagitekMechs implements ModInitializer {
    public static boolean trInstalled;
    public static final class_1792 MAGICITE_ITEM = new class_1792(new class_1792.class_1793());
    /**
     * The type builds each handler through ProtoArmorScreenHandler's (syncId, inventory, buf)
     * constructor.
     */
    public static final class_3917<ProtoArmorScreenHandler> PA_SCREEN_HANDLER = new ExtendedScreenHandlerType<>(ProtoArmorScreenHandler::new);

    @Override
    public void onInitialize() {
        // Read again on every call, so each initialization reflects the mods loaded at that
        // moment.
        trInstalled = FabricLoader.getInstance().isModLoaded("techreborn");
        class_2378.method_10230(class_7923.field_41178, new class_2960("mtmechs", "magicite"), MAGICITE_ITEM);
        class_2378.method_10230(class_7923.field_41187, new class_2960("mtmechs", "proto_armor"), PA_SCREEN_HANDLER);
    }
}

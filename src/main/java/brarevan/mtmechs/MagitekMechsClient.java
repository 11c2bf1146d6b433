/*
 * Ties the Proto Armor handler type to ProtoArmorScreen, so opening such a handler builds that
 * screen.
 */
package brarevan.mtmechs;

import brarevan.mtmechs.screen.ProtoArmorScreen;

import net.fabricmc.api.ClientModInitializer;

import net.minecraft.class_3929;

public class MagitekMechsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(MagitekMechs.PA_SCREEN_HANDLER, ProtoArmorScreen::new);
    }
}

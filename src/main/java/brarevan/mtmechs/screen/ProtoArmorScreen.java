/*
 * Draws the armor's container screen: a centered background texture, then overlays chosen from
 * five values read through ProtoArmorScreenHandler (magicite and addon flags, stored energy, an
 * energy-slot flag and an animation frame), plus an energy readout when the mouse is over the
 * meter. The frame drawn at (35, 46) depends on MagitekMechs.trInstalled, matching the handler,
 * which places its energy slot at that position only in that case.
 */
package brarevan.mtmechs.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import brarevan.mtmechs.MagitekMechs;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;

public class ProtoArmorScreen extends class_465<class_1703> {
    private static final class_2960 TEXTURE = new class_2960("mtmechs", "textures/gui/pagui.png");

    public ProtoArmorScreen(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centers the panel by taking half the leftover space on each axis: for example, a width
        // of 400 minus 176 gives x = 112.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;

        // Draw GUI
        context.method_25302(TEXTURE, x, y, 0, 0, field_2792, field_2779);
        // The cast assumes this screen is only opened over a ProtoArmorScreenHandler; any other
        // handler type throws ClassCastException here.
        ProtoArmorScreenHandler handler = (ProtoArmorScreenHandler) field_2797;

        // Draw Magicite Frame/Slot
        if (MagitekMechs.trInstalled == false) {
            if (handler.getSyncedMagiciteSlotted() == 1) {
                context.method_25302(TEXTURE, x + 35, y + 46, 212, 17, 16, 16);
            } else {
                context.method_25302(TEXTURE, x + 35, y + 46, 229, 17, 16, 16);
            }
            // Draw Magitek Frame/Slot
        } else {
            context.method_25302(TEXTURE, x + 35, y + 46, 212, 34, 16, 16);
        }

        // Draw Power Meter
        int barY = handler.getSyncedEnergyStored() / 731;
        if (barY > 41)
            barY = 41;
        context.method_25302(TEXTURE, x + 15, y + 65 - barY, 200, 0, 11, barY);

        // Draw Magicite Gauge Energy Frame/Animation
        if (handler.getSyncedMagiciteSlotted() == 1) {
            context.method_25302(TEXTURE, x + 122, y + 21, 177, 0, 22, 22);
            if (handler.getSyncedEnergySlotted() == 1) {
                // The frame value picks a 16-pixel step down the texture: frame 0 samples from v =
                // 54, and frame 2 samples from v = 86.
                context.method_25302(TEXTURE, x + 29, y + 30, 177, 54 + 16*handler.getSyncedPowerDrawFrame(), 20, 15);
            }
        }

        // Draw Sword/Axe Frame
        if (handler.getSyncedAddonSlotted() > 0) {
            context.method_25302(TEXTURE, x + 148, y + 27, 177, 38, 14, 14);
            context.method_25302(TEXTURE, x + 147, y + 46, 212, 0, 16, 16);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
        ProtoArmorScreenHandler handler = (ProtoArmorScreenHandler) field_2797;
        // Percent of 30000, truncated toward zero: 14999 gives 49%, and stored values above 30000
        // show more than 100%.
        String percentage = (int)((handler.getSyncedEnergyStored() / (double)30000) * 100) + "%";
        String rawEnergy = String.valueOf(handler.getSyncedEnergyStored());
        class_327 textRenderer = class_310.method_1551().field_1772;
        // Draw tooltip for energy bar
        if (mouseX >= field_2776 + 12 && mouseX < field_2776 + 28 && mouseY >= field_2800 + 21 && mouseY < field_2800 + 68) {
            context.method_25303(textRenderer, "Energy", mouseX + 8, mouseY - 30, 0xFFFFFF);
            context.method_25303(textRenderer, percentage, mouseX + 8, mouseY - 18, 0xFFFFFF);
            context.method_25303(textRenderer, rawEnergy + " E", mouseX + 8, mouseY - 6, 0xFFFFFF);
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centers the title across the panel width using the measured width of the title text.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }
}

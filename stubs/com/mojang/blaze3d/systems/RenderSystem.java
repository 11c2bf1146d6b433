// Stand-in for Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RenderSystem {
    public static void setShader(Supplier<Object> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int slot, class_2960 id) {
        // Only checks that the file exists; Minecraft binds the texture.
        if (RenderSystem.class.getResource("/assets/" + id.namespace() + "/" + id.path()) == null)
            throw new IllegalStateException("Missing texture " + id);
    }
}

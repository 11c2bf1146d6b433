// Stand-in for Fabric Loader: the loaded mods are listed in the property fabric.mods.
package net.fabricmc.loader.api;

import java.util.Arrays;

public class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public boolean isModLoaded(String id) {
        return Arrays.asList(System.getProperty("fabric.mods", "").split(",")).contains(id);
    }
}

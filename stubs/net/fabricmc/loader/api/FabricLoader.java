// Stand-in for Fabric Loader: the loaded mods are the ids listed in the system property fabric.mods.
package net.fabricmc.loader.api;

import java.util.Arrays;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return Arrays.asList(System.getProperty("fabric.mods", "").split(",")).contains(id);
    }
}

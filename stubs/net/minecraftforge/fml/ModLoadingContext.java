/* Stand-in for Forge's ModLoadingContext. */
package net.minecraftforge.fml;

import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE=new ModLoadingContext();
    public static ModLoadingContext get(){return INSTANCE;}
    /**
     * Ignores the spec, while Forge registers it as a config.
     */
    public void registerConfig(ModConfig.Type type,ForgeConfigSpec spec){}
}

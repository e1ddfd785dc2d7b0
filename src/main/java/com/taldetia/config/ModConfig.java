/*
 * The common config: switches for the mod, the click rate limit, right-click opening, keepInventory
 * handling and auditing, and the permission node of each extra slot.
 */
package com.taldetia.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ModConfig {
    private static final ForgeConfigSpec.Builder BUILDER=new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.BooleanValue ENABLED=BUILDER.define("enabled",true);
    public static final ForgeConfigSpec.BooleanValue AUDIT=BUILDER.define("audit",true);
    public static final ForgeConfigSpec.BooleanValue RATE_LIMIT=BUILDER.define("rateLimit",true);
    public static final ForgeConfigSpec.BooleanValue RIGHT_CLICK_OPEN=BUILDER.define("rightClickOpen",true);
    public static final ForgeConfigSpec.BooleanValue RESPECT_KEEP_INVENTORY=BUILDER.define("respectKeepInventory",true);
    public static final ForgeConfigSpec.ConfigValue<String> SLOT1=BUILDER.define("slot1Permission","taldetia.slot.1");
    public static final ForgeConfigSpec.ConfigValue<String> SLOT2=BUILDER.define("slot2Permission","taldetia.slot.2");
    public static final ForgeConfigSpec.ConfigValue<String> SLOT3=BUILDER.define("slot3Permission","taldetia.slot.3");
    public static final ForgeConfigSpec SPEC=BUILDER.build();
    private ModConfig(){}
}

/* Stand-in for Forge's FMLCommonSetupEvent, posted on the mod bus once the mods are built. */
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.*;

public class FMLCommonSetupEvent extends Event {}

/*
 * The mod's start: registers the common config, the capability at common setup, the network
 * channel's messages, and the player and command listeners on the game's event bus.
 */
package com.taldetia;

import com.taldetia.capability.PlayerShulkers;
import com.taldetia.command.Commands;
import com.taldetia.config.ModConfig;
import com.taldetia.network.Network;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("taldetia")
public final class Taldetia {
    public Taldetia(){
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON,ModConfig.SPEC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(PlayerShulkers::registerCapability);
        Network.init();
        MinecraftForge.EVENT_BUS.register(new PlayerShulkers.Events());
        MinecraftForge.EVENT_BUS.register(new Commands());
    }
}

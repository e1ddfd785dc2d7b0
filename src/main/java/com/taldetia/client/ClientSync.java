/*
 * Applies a Network.Sync on the client: the player it names gets its three slots and style, and for
 * the local player the backpack unlock mask is kept here for the backpack screen.
 */
package com.taldetia.client;

import com.taldetia.capability.PlayerShulkers;
import com.taldetia.network.Network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class ClientSync {
    private static int backpackUnlockMask=1;
    private ClientSync(){}
    public static void apply(Network.Sync msg){
        Minecraft mc=Minecraft.func_71410_x(); if(mc.field_71441_e==null)return;
        Entity entity=mc.field_71441_e.func_73045_a(msg.entityId); if(!(entity instanceof PlayerEntity))return;
        PlayerShulkers.of((PlayerEntity)entity).ifPresent(inv->{inv.setStackInSlot(0,msg.one); inv.setStackInSlot(1,msg.two); inv.setStackInSlot(2,msg.three); inv.setBackpackStyle(msg.backpackStyle);});
        if(entity==mc.field_71439_g)backpackUnlockMask=msg.backpackUnlockMask;
    }
    public static boolean isBackpackUnlocked(int style){return (backpackUnlockMask>>style&1)!=0;}
}

/*
 * Shows the shulker box stored in one extra slot as a vanilla shulker box menu over its 27 items
 * (the box's BlockEntityTag). Closing writes the items back into that stack, unlocks the slot and
 * syncs the player.
 */
package com.taldetia.container;

import com.taldetia.capability.PlayerShulkers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ShulkerBoxContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;

/**
 * Vanilla shulker box menu over a plain 27-slot Inventory taken from one extra slot's box; the
 * stored stack changes only when the menu closes.
 */
public class ShulkerContainer extends ShulkerBoxContainer {
    private final Inventory items;
    private final int slot;
    /**
     * Items load before super runs and pass through the private constructor, so one Inventory
     * serves as both the menu's slots and the items field.
     */
    public ShulkerContainer(int windowId,PlayerInventory playerInv,int slot){this(windowId,playerInv,slot,new Inventory(load(playerInv.field_70458_d,slot).toArray(new ItemStack[0])));}
    private ShulkerContainer(int windowId,PlayerInventory playerInv,int slot,Inventory items){super(windowId,playerInv,items); this.items=items; this.slot=slot;}
    private static NonNullList<ItemStack> load(PlayerEntity player,int slot){
        NonNullList<ItemStack> list=NonNullList.func_191197_a(27,ItemStack.field_190927_a);
        // An empty slot or a box without BlockEntityTag leaves all 27 entries empty.
        PlayerShulkers.of(player).ifPresent(inv->{CompoundNBT tag=inv.getStackInSlot(slot).func_179543_a("BlockEntityTag"); if(tag!=null)ItemStackHelper.func_191283_b(tag,list);});
        return list;
    }
    @Override public void func_75134_a(PlayerEntity player){
        super.func_75134_a(player);
        PlayerShulkers.of(player).ifPresent(inv->{
            NonNullList<ItemStack> list=NonNullList.func_191197_a(27,ItemStack.field_190927_a);
            for(int i=0;i<list.size();i++)list.set(i,items.func_70301_a(i));
            // getOrCreateChildTag gives a tag even to a box that had none; only non-empty stacks
            // are written, so one dirt gives a one-entry Items list.
            ItemStackHelper.func_191282_a(inv.getStackInSlot(slot).func_190925_c("BlockEntityTag"),list);
            inv.setLocked(slot,false);
        });
        // A client-side close sends no sync.
        if(player instanceof ServerPlayerEntity)PlayerShulkers.sync((ServerPlayerEntity)player);
    }
}

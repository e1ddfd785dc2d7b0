/*
 * The three extra slots of one player, which take only shulker boxes, with the chosen backpack
 * style (0 to 18) and the mask of unlocked styles, bit 0 always set. Slot locks and the click
 * cool-down live only in memory.
 */
package com.taldetia.capability;

import net.minecraft.block.Block;
import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.items.ItemStackHandler;

public class ExtraShulkerInventory extends ItemStackHandler {
    /** Ticks a player waits between two slot requests. */
    private static final int REQUEST_COOLDOWN=5;
    private int backpackStyle;
    private int backpackUnlockMask=1;
    private long nextRequest;
    private final boolean[] locked=new boolean[3];
    public ExtraShulkerInventory(){super(3);}
    @Override public boolean isItemValid(int slot,ItemStack stack){return Block.func_149634_a(stack.func_77973_b()) instanceof ShulkerBoxBlock;}
    public int getBackpackStyle(){return backpackStyle;}
    public void setBackpackStyle(int style){backpackStyle=Math.max(0,Math.min(18,style));}
    public int getBackpackUnlockMask(){return backpackUnlockMask;}
    public void setBackpackUnlockMask(int mask){backpackUnlockMask=mask|1;}
    public boolean isBackpackUnlocked(int style){return (backpackUnlockMask>>style&1)!=0;}
    public void unlockBackpack(int style){backpackUnlockMask|=1<<style;}
    /** XP levels that unlock a style: nothing for style 0, two more for each later style. */
    public static int backpackUnlockCost(int style){return style*2;}
    public boolean allowRequest(long gameTime){if(gameTime<nextRequest)return false; nextRequest=gameTime+REQUEST_COOLDOWN; return true;}
    public boolean isLocked(int slot){return locked[slot];}
    public void setLocked(int slot,boolean value){locked[slot]=value;}
    @Override public CompoundNBT serializeNBT(){CompoundNBT tag=super.serializeNBT(); tag.func_74768_a("BackpackStyle",backpackStyle); tag.func_74768_a("BackpackUnlockMask",backpackUnlockMask); return tag;}
    @Override public void deserializeNBT(CompoundNBT tag){super.deserializeNBT(tag); setBackpackStyle(tag.func_74762_e("BackpackStyle")); setBackpackUnlockMask(tag.func_74762_e("BackpackUnlockMask"));}
}

/* Stand-in for Forge's ItemStackHandler. */
package net.minecraftforge.items;

import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.common.util.*;

public class ItemStackHandler implements INBTSerializable<CompoundNBT> {
    protected NonNullList<ItemStack> stacks;
    public ItemStackHandler(int size){stacks=NonNullList.func_191197_a(size,ItemStack.field_190927_a);}
    public ItemStack getStackInSlot(int slot){return stacks.get(slot);}
    public void setStackInSlot(int slot,ItemStack stack){stacks.set(slot,stack);}
    public boolean isItemValid(int slot,ItemStack stack){return true;}
    public CompoundNBT serializeNBT(){return ItemStackHelper.func_191282_a(new CompoundNBT(),stacks);}
    /**
     * Keeps the current slot count, while Forge's resizes from a saved Size tag.
     */
    public void deserializeNBT(CompoundNBT nbt){stacks=NonNullList.func_191197_a(stacks.size(),ItemStack.field_190927_a); ItemStackHelper.func_191283_b(nbt,stacks);}
}

/* Stand-in for Minecraft's ItemStackHelper. */
package net.minecraft.inventory;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public class ItemStackHelper {
    public static CompoundNBT func_191282_a(CompoundNBT tag,NonNullList<ItemStack> items){
        ListNBT list=new ListNBT();
        // Stores Slot as an int; the game stores it as a byte.
        for(int i=0;i<items.size();i++) if(!items.get(i).func_190926_b()){CompoundNBT e=items.get(i).func_77955_b(new CompoundNBT()); e.func_74768_a("Slot",i); list.add(e);}
        tag.func_218657_a("Items",list); return tag;
    }
    public static void func_191283_b(CompoundNBT tag,NonNullList<ItemStack> items){
        ListNBT list=tag.func_150295_c("Items",10);
        for(int i=0;i<list.size();i++){int slot=list.func_150305_b(i).func_74762_e("Slot"); if(slot<items.size()) items.set(slot,ItemStack.func_199557_a(list.func_150305_b(i)));}
    }
}

/* Stand-in for Minecraft's PlayerInventory. */
package net.minecraft.entity.player;

import net.minecraft.item.*;
import net.minecraft.util.*;

public class PlayerInventory {
    public final NonNullList<ItemStack> field_70462_a=NonNullList.func_191197_a(36,ItemStack.field_190927_a);
    public final PlayerEntity field_70458_d;
    private ItemStack field_70457_g=ItemStack.field_190927_a;
    public PlayerInventory(PlayerEntity player){field_70458_d=player;}
    public int func_70447_i(){for(int i=0;i<field_70462_a.size();i++) if(field_70462_a.get(i).func_190926_b()) return i; return -1;}
    /**
     * Covers only the 36 main slots; the game also maps armor and offhand slots after them.
     */
    public ItemStack func_70301_a(int index){return field_70462_a.get(index);}
    public void func_70299_a(int index,ItemStack stack){field_70462_a.set(index,stack);}
    public ItemStack func_70445_o(){return field_70457_g;}
    public void func_70437_b(ItemStack stack){field_70457_g=stack;}
}

/* Stand-in for Minecraft's Inventory. */
package net.minecraft.inventory;

import net.minecraft.item.*;

public class Inventory implements IInventory {
    private final ItemStack[] items;
    public Inventory(ItemStack... stacks){items=stacks.clone();}
    /**
     * An out-of-range index throws here; the game returns an empty stack.
     */
    public ItemStack func_70301_a(int index){return items[index];}
    public void func_70299_a(int index,ItemStack stack){items[index]=stack;}
}

/* Stand-in for Minecraft's ShulkerBoxContainer. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;

public class ShulkerBoxContainer extends Container {
    private final IInventory inventory;
    /**
     * Ignores the player inventory and adds no slots, unlike the game's menu.
     */
    public ShulkerBoxContainer(int id,PlayerInventory playerInventory,IInventory inventory){super(id); this.inventory=inventory;}
    public void func_75141_a(int slot,ItemStack stack){inventory.func_70299_a(slot,stack);}
}

/* Stand-in for Minecraft's IContainerProvider. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;

public interface IContainerProvider {
    Container createMenu(int id,PlayerInventory inventory,PlayerEntity player);
}

/* Stand-in for Minecraft's BlockItem. */
package net.minecraft.item;

import net.minecraft.block.*;

public class BlockItem extends Item {
    private final Block block;
    /**
     * Minecraft's constructor also takes the item properties.
     */
    public BlockItem(Block block){this.block=block;}
    public Block func_179223_d(){return block;}
}

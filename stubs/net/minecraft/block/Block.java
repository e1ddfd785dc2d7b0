/* Stand-in for Minecraft's Block. */
package net.minecraft.block;

import net.minecraft.item.*;

public class Block {
    private static final Block AIR=new Block();
    /**
     * Items that are not block items get a private placeholder block here, not Minecraft's shared
     * air block.
     */
    public static Block func_149634_a(Item item){return item instanceof BlockItem?((BlockItem)item).func_179223_d():AIR;}
}

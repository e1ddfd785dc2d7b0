/* Stand-in for Minecraft's Container. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;

public abstract class Container {
    protected Container(int id){}
    /**
     * Does nothing; the game's menu sends changed slots to its listeners.
     */
    public void func_75142_b(){}
    public void func_75134_a(PlayerEntity player){}
}

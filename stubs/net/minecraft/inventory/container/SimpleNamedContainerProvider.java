/* Stand-in for Minecraft's SimpleNamedContainerProvider. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;
import net.minecraft.util.text.*;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
    private final IContainerProvider menu; private final ITextComponent name;
    public SimpleNamedContainerProvider(IContainerProvider menu,ITextComponent name){this.menu=menu; this.name=name;}
    public ITextComponent func_145748_c_(){return name;}
    public Container createMenu(int id,PlayerInventory inventory,PlayerEntity player){return menu.createMenu(id,inventory,player);}
}

/* Stand-in for Minecraft's INamedContainerProvider: a menu maker with the menu's title. */
package net.minecraft.inventory.container;

import net.minecraft.util.text.*;

public interface INamedContainerProvider extends IContainerProvider {
    ITextComponent func_145748_c_();
}

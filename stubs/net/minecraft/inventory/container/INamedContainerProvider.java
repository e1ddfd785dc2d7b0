/* Stand-in for Minecraft's INamedContainerProvider. */
package net.minecraft.inventory.container;

import net.minecraft.util.text.*;

public interface INamedContainerProvider extends IContainerProvider {
    ITextComponent func_145748_c_();
}

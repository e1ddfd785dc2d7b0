/* Stand-in for Minecraft's ShulkerBoxBlock. */
package net.minecraft.block;

public class ShulkerBoxBlock extends Block {}

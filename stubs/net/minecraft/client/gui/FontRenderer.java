/* Stand-in for Minecraft's FontRenderer: the console prints text as it is. */
package net.minecraft.client.gui;

public class FontRenderer {}

/* Stand-in for Minecraft's MatrixStack: the console renderer needs no transforms. */
package com.mojang.blaze3d.matrix;

public class MatrixStack {}

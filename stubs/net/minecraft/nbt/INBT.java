/* Stand-in for Minecraft's INBT: a tag that can copy itself; tags cross the stand-in's wire serialized. */
package net.minecraft.nbt;

import java.io.*;

public interface INBT extends Serializable {
    INBT func_74737_b();
}

/* Stand-in for Minecraft's INBT. */
package net.minecraft.nbt;

import java.io.*;

public interface INBT extends Serializable {
    INBT func_74737_b();
}

/* Stand-in for Minecraft's ListNBT. */
package net.minecraft.nbt;

import java.util.*;

public class ListNBT extends ArrayList<INBT> implements INBT {
    /**
     * Throws on a bad index or element type; the game returns an empty compound.
     */
    public CompoundNBT func_150305_b(int index){return (CompoundNBT)get(index);}
    public ListNBT func_74737_b(){ListNBT copy=new ListNBT(); for(INBT e:this) copy.add(e.func_74737_b()); return copy;}
}

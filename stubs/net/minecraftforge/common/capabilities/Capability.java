/* Stand-in for Forge's Capability. */
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.*;
import net.minecraft.util.*;

/**
 * Holds no storage or factory, unlike Forge's.
 */
public final class Capability<T> {
    Capability(){}
    public interface IStorage<T> {
        INBT writeNBT(Capability<T> capability,T instance,Direction side);
        void readNBT(Capability<T> capability,T instance,Direction side,INBT nbt);
    }
}

/* Stand-in for Forge's AttachCapabilitiesEvent. */
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T obj;
    private final Map<ResourceLocation,ICapabilityProvider> caps=new LinkedHashMap<>();
    private final List<Runnable> listeners=new ArrayList<>();
    public AttachCapabilitiesEvent(T obj){this.obj=obj;}
    public T getObject(){return obj;}
    /**
     * A repeated key replaces the earlier provider here; Forge throws on a duplicate key.
     */
    public void addCapability(ResourceLocation key,ICapabilityProvider cap){caps.put(key,cap);}
    public Map<ResourceLocation,ICapabilityProvider> getCapabilities(){return caps;}
    public void addListener(Runnable listener){listeners.add(listener);}
    public List<Runnable> getListeners(){return listeners;}
}

/* Stand-in for Minecraft's Entity. */
package net.minecraft.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public abstract class Entity implements ICapabilityProvider {
    private static int nextId;
    private int field_145783_c=++nextId;
    public World field_70170_p;
    protected UUID field_96093_i=UUID.randomUUID();
    private final AttachCapabilitiesEvent<Entity> caps=new AttachCapabilitiesEvent<>(this);
    protected Entity(World world){field_70170_p=world; MinecraftForge.EVENT_BUS.post(caps);}
    public int func_145782_y(){return field_145783_c;}
    public void func_145769_d(int id){field_145783_c=id;}
    public UUID func_110124_au(){return field_96093_i;}
    public <T> LazyOptional<T> getCapability(Capability<T> cap,Direction side){
        for(ICapabilityProvider p:caps.getCapabilities().values()){LazyOptional<T> found=p.getCapability(cap,side); if(found.isPresent()) return found;}
        return LazyOptional.empty();
    }
    public void invalidateCaps(){caps.getListeners().forEach(Runnable::run);}
    private Map<ResourceLocation,INBTSerializable<INBT>> saved(){
        Map<ResourceLocation,INBTSerializable<INBT>> saved=new HashMap<>();
        caps.getCapabilities().forEach((key,p)->{if(p instanceof INBTSerializable) saved.put(key,(INBTSerializable<INBT>)p);});
        return saved;
    }
    /**
     * Saves only the ForgeCaps compound; the game's Entity also writes position, motion, UUID and
     * its other state here.
     */
    public CompoundNBT func_189511_e(CompoundNBT tag){CompoundNBT forge=new CompoundNBT(); saved().forEach((key,p)->forge.func_218657_a(key.toString(),p.serializeNBT())); tag.func_218657_a("ForgeCaps",forge); return tag;}
    /**
     * Restores only ForgeCaps; the game also reads its other state.
     */
    public void func_70020_e(CompoundNBT tag){CompoundNBT forge=tag.func_74775_l("ForgeCaps"); saved().forEach((key,p)->{if(forge.func_74764_b(key.toString())) p.deserializeNBT(forge.func_74775_l(key.toString()));});}
}

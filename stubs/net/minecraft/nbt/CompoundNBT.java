/* Stand-in for Minecraft's CompoundNBT. */
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
    private final Map<String,Object> map=new HashMap<>();
    public void func_74768_a(String key,int value){map.put(key,value);}
    public void func_74778_a(String key,String value){map.put(key,value);}
    public INBT func_218657_a(String key,INBT value){return (INBT)map.put(key,value);}
    public boolean func_74764_b(String key){return map.containsKey(key);}
    public int func_74762_e(String key){Object v=map.get(key); return v instanceof Integer?(Integer)v:0;}
    public String func_74779_i(String key){Object v=map.get(key); return v instanceof String?(String)v:"";}
    public CompoundNBT func_74775_l(String key){Object v=map.get(key); return v instanceof CompoundNBT?(CompoundNBT)v:new CompoundNBT();}
    /**
     * The type argument is ignored; the game returns an empty list when the elements are of
     * another type.
     */
    public ListNBT func_150295_c(String key,int type){Object v=map.get(key); return v instanceof ListNBT?(ListNBT)v:new ListNBT();}
    public CompoundNBT func_74737_b(){CompoundNBT copy=new CompoundNBT(); map.forEach((k,v)->copy.map.put(k,v instanceof INBT?((INBT)v).func_74737_b():v)); return copy;}
}

/* Stand-in for Minecraft's ItemStack. */
package net.minecraft.item;

import net.minecraft.nbt.*;

public final class ItemStack {
    public static final ItemStack field_190927_a=new ItemStack(null,0);
    private final Item item; private final int count; private CompoundNBT tag;
    public ItemStack(Item item,int count){this.item=item; this.count=count;}
    public boolean func_190926_b(){return item==null||count<=0;}
    public Item func_77973_b(){return item;}
    public int func_190916_E(){return func_190926_b()?0:count;}
    public ItemStack func_77946_l(){return func_190926_b()?field_190927_a:func_199557_a(func_77955_b(new CompoundNBT()));}
    public CompoundNBT func_190925_c(String key){
        if(tag==null) tag=new CompoundNBT();
        if(!tag.func_74764_b(key)) tag.func_218657_a(key,new CompoundNBT());
        return tag.func_74775_l(key);
    }
    public CompoundNBT func_179543_a(String key){return tag!=null&&tag.func_74764_b(key)?tag.func_74775_l(key):null;}
    public CompoundNBT func_77955_b(CompoundNBT nbt){
        // Writes Count as an int where the game writes a byte, and throws for an empty stack,
        // whose item is null, where the game writes minecraft:air.
        nbt.func_74778_a("id",item.getRegistryName().toString()); nbt.func_74768_a("Count",count);
        if(tag!=null) nbt.func_218657_a("tag",tag.func_74737_b());
        return nbt;
    }
    public static ItemStack func_199557_a(CompoundNBT nbt){
        ItemStack stack=new ItemStack(Item.REGISTRY.get(nbt.func_74779_i("id")),nbt.func_74762_e("Count"));
        if(nbt.func_74764_b("tag")) stack.tag=nbt.func_74775_l("tag").func_74737_b();
        return stack.func_190926_b()?field_190927_a:stack;
    }
}

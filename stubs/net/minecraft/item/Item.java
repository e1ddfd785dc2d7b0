/* Stand-in for Minecraft's Item. */
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.util.*;

public class Item {
    public static final Map<String,Item> REGISTRY=new HashMap<>();
    static {new BlockItem(new ShulkerBoxBlock()).setRegistryName("minecraft:shulker_box"); new Item().setRegistryName("minecraft:dirt");}
    private ResourceLocation name;
    /**
     * Registers the item and accepts a second name; Forge throws once a name is set.
     */
    public Item setRegistryName(String name){this.name=new ResourceLocation(name); REGISTRY.put(name,this); return this;}
    public ResourceLocation getRegistryName(){return name;}
}

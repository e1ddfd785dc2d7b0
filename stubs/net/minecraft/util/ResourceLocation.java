/* Stand-in for Minecraft's ResourceLocation. */
package net.minecraft.util;

/**
 * No equals or hashCode here, so keys compare by identity; the game's compare by value.
 */
public class ResourceLocation {
    private final String id;
    public ResourceLocation(String namespace,String path){this(namespace+":"+path);}
    public ResourceLocation(String id){this.id=id;}
    @Override public String toString(){return id;}
}

/* Stand-in for Minecraft's PlayerEntity. */
package net.minecraft.entity.player;

import com.mojang.authlib.*;
import net.minecraft.entity.*;
import net.minecraft.inventory.container.*;
import net.minecraft.world.*;

public abstract class PlayerEntity extends Entity {
    private final GameProfile profile;
    public final PlayerInventory field_71071_by=new PlayerInventory(this);
    public final Container field_71069_bz=new Container(0){};
    public Container field_71070_bA=field_71069_bz;
    public int field_71068_ca;
    public PlayerEntity(World world,GameProfile profile){super(world); this.profile=profile; field_96093_i=profile.getId();}
    public GameProfile func_146103_bH(){return profile;}
    /**
     * Changes only the level, floored at zero; the game also clears experience points when it
     * floors.
     */
    public void func_82242_a(int levels){field_71068_ca=Math.max(0,field_71068_ca+levels);}
}

/* Stand-in for Minecraft's ServerPlayerEntity. */
package net.minecraft.entity.player;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.command.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;

public class ServerPlayerEntity extends PlayerEntity {
    public int permissionLevel;
    public ServerPlayerEntity(World world,GameProfile profile){super(world,profile);}
    public boolean func_211513_k(int level){return permissionLevel>=level;}
    public CommandSource func_195051_bN(){return new CommandSource(this,permissionLevel);}
    /**
     * Prints to standard output; the game sends a chat packet to the player's client.
     */
    public void func_145747_a(ITextComponent message,UUID sender){System.out.println("["+func_146103_bH().getName()+"] "+message.getString());}
    public void func_71053_j(){field_71070_bA.func_75134_a(this); field_71070_bA=field_71069_bz;}
}

/* Stand-in for Minecraft's CommandSource. */
package net.minecraft.command;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.text.*;

public class CommandSource {
    private final Entity entity; private final int level;
    public CommandSource(Entity entity,int level){this.entity=entity; this.level=level;}
    public Entity func_197022_f(){return entity;}
    public boolean func_197034_c(int level){return this.level>=level;}
    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException{
        if(entity instanceof ServerPlayerEntity) return (ServerPlayerEntity)entity;
        throw new CommandSyntaxException("A player is required to run this command here");
    }
    /**
     * Ignores allowLogging and tells only a player source; the game also informs operators.
     */
    public void func_197030_a(ITextComponent message,boolean allowLogging){if(entity instanceof ServerPlayerEntity)((ServerPlayerEntity)entity).func_145747_a(message,entity.func_110124_au());}
}

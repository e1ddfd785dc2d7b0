/* Stand-in for Minecraft's EntityArgument. */
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.command.*;
import net.minecraft.entity.player.*;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197096_c(){return new EntityArgument();}
    public String parse(String word){return word;}
    /**
     * Finds an exact name in the source entity's world only; Minecraft resolves selectors across
     * the whole server.
     */
    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context,String name) throws CommandSyntaxException{
        String wanted=context.getArgument(name,String.class);
        for(PlayerEntity p:context.getSource().func_197022_f().field_70170_p.func_217369_A())
            if(p instanceof ServerPlayerEntity&&p.func_146103_bH().getName().equals(wanted)) return (ServerPlayerEntity)p;
        throw new CommandSyntaxException("No player was found");
    }
}

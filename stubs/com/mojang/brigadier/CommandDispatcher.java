/* Stand-in for Brigadier's CommandDispatcher. */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root=LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command){root.then(command);}
    /**
     * Splits on spaces and takes the first matching branch, without Brigadier's backtracking.
     */
    public int execute(String input,S source) throws CommandSyntaxException{
        Map<String,Object> args=new HashMap<>(); Command<S> command=root.find(input.trim().split(" +"),0,source,args);
        if(command==null) throw new CommandSyntaxException("Unknown or incomplete command: "+input);
        return command.run(new CommandContext<>(source,args));
    }
}

/* Stand-in for Brigadier's CommandDispatcher: holds the root literals and runs a typed line, one word a node. */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S,?>> roots=new ArrayList<>();
    public void register(LiteralArgumentBuilder<S> command){roots.add(command);}
    /** Follows each word to the first child the source may use and that accepts it; the last node must run. */
    public int execute(String input,S source) throws CommandSyntaxException{
        List<ArgumentBuilder<S,?>> nodes=roots; ArgumentBuilder<S,?> node=null; Map<String,Object> args=new HashMap<>();
        for(String word:input.trim().split(" +")){
            node=null;
            for(ArgumentBuilder<S,?> n:nodes) if(n.getRequirement().test(source)&&n.accepts(word,args)){node=n; break;}
            if(node==null) break;
            nodes=node.getChildren();
        }
        if(node==null||node.getCommand()==null) throw new CommandSyntaxException("Unknown or incomplete command: "+input);
        return node.getCommand().run(new CommandContext<>(source,args));
    }
}

/* Stand-in for Brigadier's ArgumentBuilder, a node of the command tree. */
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

public abstract class ArgumentBuilder<S,T extends ArgumentBuilder<S,T>> {
    private final List<ArgumentBuilder<S,?>> children=new ArrayList<>();
    private Predicate<S> requirement=s->true;
    private Command<S> command;
    public T then(ArgumentBuilder<S,?> argument){children.add(argument); return (T)this;}
    public T requires(Predicate<S> requirement){this.requirement=requirement; return (T)this;}
    public T executes(Command<S> command){this.command=command; return (T)this;}
    abstract boolean accepts(String word,Map<String,Object> args) throws CommandSyntaxException;
    /** The command at the end of the words from i on, each taken by the first child the source may use that accepts it. */
    public Command<S> find(String[] words,int i,S source,Map<String,Object> args) throws CommandSyntaxException{
        if(i==words.length) return command;
        for(ArgumentBuilder<S,?> c:children) if(c.requirement.test(source)&&c.accepts(words[i],args)) return c.find(words,i+1,source,args);
        return null;
    }
}

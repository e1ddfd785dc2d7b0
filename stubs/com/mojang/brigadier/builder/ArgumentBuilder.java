/* Stand-in for Brigadier's ArgumentBuilder: a node with its requirement, command and children. */
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

public abstract class ArgumentBuilder<S,T extends ArgumentBuilder<S,T>> {
    private final List<ArgumentBuilder<S,?>> children=new ArrayList<>();
    private Predicate<S> requirement=s->true;
    private Command<S> command;
    @SuppressWarnings("unchecked") private T self(){return (T)this;}
    public T then(ArgumentBuilder<S,?> argument){children.add(argument); return self();}
    public T requires(Predicate<S> requirement){this.requirement=requirement; return self();}
    public T executes(Command<S> command){this.command=command; return self();}
    public List<ArgumentBuilder<S,?>> getChildren(){return children;}
    public Predicate<S> getRequirement(){return requirement;}
    public Command<S> getCommand(){return command;}
    /** Whether this node takes the word, putting any parsed argument into args. */
    public abstract boolean accepts(String word,Map<String,Object> args) throws CommandSyntaxException;
}

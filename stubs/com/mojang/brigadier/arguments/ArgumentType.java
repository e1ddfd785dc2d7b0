/* Stand-in for Brigadier's ArgumentType: turns one word into a value. */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.*;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}

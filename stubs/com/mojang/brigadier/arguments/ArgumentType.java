// Stand-in for Brigadier's ArgumentType; not Mojang's code.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    /** Parses one word; the message of a failure is the error the game prints. */
    T parse(String word) throws IllegalArgumentException;
}

// Stand-in for Brigadier's CommandSyntaxException: the message, with the input up to where parsing stopped; not Mojang's code.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message + "\n" + input.substring(0, Math.min(cursor, input.length())) + "<--[HERE]");
    }
}

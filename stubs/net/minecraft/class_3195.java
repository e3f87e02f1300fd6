// Stand-in for Minecraft's Structure; not the game's code.
package net.minecraft;

public record class_3195(class_2960 id) {
}

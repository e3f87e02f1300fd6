// Stand-in for Minecraft's Biome (a type only); not the game's code.
package net.minecraft;

public class class_1959 {
}

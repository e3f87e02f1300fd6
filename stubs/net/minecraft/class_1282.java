// Stand-in for Minecraft's DamageSource; not the game's code.
package net.minecraft;

public record class_1282(String name) {
}

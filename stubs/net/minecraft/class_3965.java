// Stand-in for Minecraft's BlockHitResult; not the game's code.
package net.minecraft;

public record class_3965(class_2338 pos) {
}

// Stand-in for Minecraft's StatusEffectInstance; not the game's code.
package net.minecraft;

public record class_1293(class_6880<String> effect, int duration, int amplifier, boolean ambient, boolean visible) {
    @Override
    public String toString() {
        return effect + " " + (amplifier + 1) + " for " + duration + " ticks";
    }
}

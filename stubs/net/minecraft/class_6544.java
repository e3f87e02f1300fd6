// Stand-in for Minecraft's MultiNoiseUtil; the hypercube is a record, so its hashCode is a value hash; not the game's code.
package net.minecraft;

public final class class_6544 {
    public record class_4762(long temperature, long humidity, long continentalness, long erosion, long depth, long weirdness, long offset) {
    }
}

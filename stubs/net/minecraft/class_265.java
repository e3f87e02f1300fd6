// Stand-in for Minecraft's VoxelShape: full cube or empty; not the game's code.
package net.minecraft;

public record class_265(boolean full) {
    @Override
    public String toString() {
        return full ? "full" : "empty";
    }
}

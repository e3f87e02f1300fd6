// Stand-in for Minecraft's RegistryEntry: a holder of one registered value; not the game's code.
package net.minecraft;

public class class_6880<T> {
    private final T value;
    public final class_2960 id;

    public class_6880(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    public T comp_349() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}

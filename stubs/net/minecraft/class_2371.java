// Stand-in for Minecraft's DefaultedList; not the game's code.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> values;
    private final E fallback;

    private class_2371(List<E> values, E fallback) {
        this.values = values;
        this.fallback = fallback;
    }

    public static <E> class_2371<E> method_10213(int size, E fallback) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, fallback)), fallback);
    }

    /** Host helper: a growable list, as the game uses for screen handler slots. */
    public static <E> class_2371<E> growable() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    @Override public E get(int index) { return values.get(index); }
    @Override public int size() { return values.size(); }
    /**
     * Null is accepted by set and add here; the game's list rejects null values.
     */
    @Override public E set(int index, E value) { return values.set(index, value); }
    @Override public void add(int index, E value) { values.add(index, value); }

    @Override
    public void clear() {
        if (fallback == null) values.clear();
        else Collections.fill(values, fallback);
    }
}

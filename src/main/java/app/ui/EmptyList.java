/*
 * A single stateless empty list whose equality and hash code come from AbstractList, so it equals
 * every empty List.
 */
package app.ui;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Shared immutable empty list (Kotlin's EmptyList), equal to any empty List. */
public final class EmptyList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public Object get(int index) {
        // No index is valid, so every call throws, with the requested index as the message.
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}

/*
 * A single stateless empty set whose equality comes from AbstractSet, so it equals every empty Set
 * and hashes to 0.
 */
package app.ui;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Shared immutable empty set (Kotlin's EmptySet), equal to any empty Set. */
public final class EmptySet extends AbstractSet<Object> implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();

    @Override
    public Iterator<Object> iterator() {
        // The shared empty iterator's hasNext is always false, so any iteration ends at once.
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}

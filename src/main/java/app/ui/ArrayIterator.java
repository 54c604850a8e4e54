/*
 * Walks a caller-supplied array from front to back. The public index is the cursor that hasNext
 * and next share. Removal is not supported.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

import strings.encoded.table.LookupStrings;

/**
 * Iterator over the elements of an array.
 */
public final class ArrayIterator<T> implements Iterator<T>, MapMarker {
    public final T[] items;
    public int index = 0;

    public ArrayIterator(T[] items) {
        Preconditions.checkNotNull(items, LookupStrings.arrayParamName());
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public T next() {
        try {
            // Post-increment returns the current slot and then advances. Past the end, 31 undoes
            // the extra step: with length 2 and index 2, the access fails with index at 3, and it
            // goes back to 2. Repeated calls therefore keep failing the same way.
            return items[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(LookupStrings.removeUnsupportedMessage());
    }
}

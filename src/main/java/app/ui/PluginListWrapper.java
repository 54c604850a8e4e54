/*
 * Lets ArrayBackedMap code run over a plain ArraySet: lookups, inserts, removals and clearing go
 * straight to the wrapped set, while requests for a map view or a value replacement throw
 * UnsupportedOperationException.
 */
package app.ui;

import androidx.collection.ArraySet;

import java.util.Map;

import core.text.lookup.LookupStrings;

/**
 * Presents an ArraySet through the ArrayBackedMap interface, so each element serves as both key
 * and value.
 */
public class PluginListWrapper extends ArrayBackedMap {

    public final ArraySet list;

    public PluginListWrapper(ArraySet object) {
        super();
        list = object;
    }

    @Override
    public Object getColumn(int row, int column) {
        // The column is ignored because key and value are the same element.
        return list.valueAt(row);
    }

    @Override
    public int indexOfValue(Object object) {
        // Keys and values share one lookup, which gives a negative index when the object is
        // absent.
        return list.indexOf(object);
    }

    @Override
    public int size2() {
        return list.size();
    }

    @Override
    public int indexOfKey(Object key) {
        return list.indexOf(key);
    }

    @Override
    public Map getMap() {
        throw new UnsupportedOperationException(LookupStrings.mapUnsupportedMessage());
    }

    @Override
    public void putEntry(Object object, Object object2) {
        // The second argument is dropped, and adding an element that is already present leaves the
        // set unchanged.
        list.add(object);
    }

    @Override
    public Object setValue2(int index, Object object) {
        throw new UnsupportedOperationException(LookupStrings.setValueUnsupportedMessage());
    }

    @Override
    public void removeAt(int index) {
        list.removeAt(index);
    }

    @Override
    public void clearMap() {
        list.clear();
    }

}

/*
 * A read-only Map that is always empty, shared through a single instance. Every query answers as
 * an empty map would. Every mutator throws UnsupportedOperationException, and the three view
 * methods return shared empty set and list instances.
 */
package app.ui;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import app.strings.lookup.LookupStrings;

public final class EmptyMap implements Map, Serializable, MapMarker {

    public static final EmptyMap INSTANCE = new EmptyMap();

    /**
     * Any empty Map counts as equal, whatever its class. A hash of 0 matches the entry-hash sum
     * that the Map contract gives an empty map, so equal maps still hash alike.
     */
    public boolean equals(Object other) {
        return other instanceof Map && ((Map) other).isEmpty();
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return LookupStrings.emptyMapText();
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof Void) {
            Preconditions.checkParameterNotNull((Void) value, LookupStrings.containsValueParamName());
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set keySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection values() {
        return EmptyList.INSTANCE;
    }

    /**
     * Even clear throws, although the map is already empty, so no mutator ever succeeds.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException(LookupStrings.clearUnsupportedMessage());
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    /**
     * Returns null for every key, the same answer a map gives for an absent key.
     */
    @Override
    public final Object get(Object key) {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException(LookupStrings.putUnsupportedMessage());
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException(LookupStrings.putAllUnsupportedMessage());
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException(LookupStrings.removeUnsupportedMessage());
    }

    @Override
    public final int size() {
        return 0;
    }
}

/*
 * Supplies Map views (a key set, an entry set and a values collection) over storage that
 * subclasses expose through abstract index-based hooks. Every view reads through getColumn, with
 * column 0 for keys and column 1 for values, so it reflects the live contents rather than a copy.
 * Iterators and removal loops walk indexes upward and step back after each removal, which relies
 * on removeAt shifting later entries down by one. The view fields are never filled by this class
 * itself.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;
import java.util.Set;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public abstract class ArrayBackedMap<K, V> {
    /**
     * Removes each key of map that keys does not contain, through the key-set iterator, and
     * reports whether the size changed. Example: map {a,b,c} with keys [a] drops b and c and
     * returns true, while an empty map returns false.
     */
    public static <K, V> boolean retainMapKeys(Map<K, V> map, Collection<?> keys) {
        int initSize = map.size();
        for (Iterator<K> it = map.keySet().iterator(); it.hasNext(); ) {
            K key = it.next();
            if (!keys.contains(key)) {
                it.remove();
            }
        }

        return initSize != map.size();
    }


    public abstract void clearMap();

    public abstract Map<K, V> getMap();

    public abstract void putEntry(K key, V value);

    public abstract int size2();

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    /**
     * Returns the key of the entry at idx when col is 0 and its value when col is 1. Every view in
     * this class reads entries only through this method.
     */
    public abstract Object getColumn(int idx, int col);

    /**
     * Must close the gap it leaves, so that later entries shift down one index. The iterators and
     * the values removal loops adjust their indexes on that basis.
     */
    public abstract void removeAt(int idx);

    /**
     * @param col 0==key, 1==value
     */
    public Object[] toObjectArray(int col) {
        // Copies column col of entries 0 to size2()-1 into a new array. An empty map gives a
        // zero-length array.
        int size = size2();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = getColumn(i, col);
        }
        return result;
    }

    /**
     * @param col 0==key, 1==value
     */
    public <T> T[] copyToArray(T[] dest, int col) {
        int size = size2();
        Object[] result;
        // Reuses dest when it is large enough. Otherwise it allocates an array of the same
        // component type with exactly size slots; for example, a String[1] given three keys yields
        // a new String[3].
        if (dest.length >= size) {
            result = dest;
        } else {
            Class clazz = dest.getClass().getComponentType();
            result = (Object[]) Array.newInstance(clazz, size);
        }
        for (int i = 0; i < size; i++) {
            result[i] = getColumn(i, col);
        }
        // Example: a dest of length 5 with 3 entries gets slots 0 to 2 filled, slot 3 set to null
        // and slot 4 left as it was.
        if (result.length > size) {
            // 按toArray约定，在最后一个元素之后置null
            result[size] = null;
        }
        return (T[]) result;
    }

    /**
     * Replaces the value at idx and returns the result that EntryIterator.setValue passes back to
     * its caller.
     */
    public abstract V setValue2(int idx, V value);


    /**
     * Two sets are equal when they are the same object, or when o is a Set of the same size that
     * set1 fully contains. A NullPointerException or ClassCastException from containsAll counts as
     * not equal instead of propagating.
     */
    public static <T> boolean setEquals(Set<T> set1, Object o) {
        if (set1 == o) {
            return true;
        }
        if (o instanceof Set) {
            @SuppressWarnings("unchecked")
            Set<T> set2 = (Set<T>) o;
            try {
                return set1.size() == set2.size()
                        && set1.containsAll(set2);
            } catch (NullPointerException npe) {
                return false;
            } catch (ClassCastException cce) {
                return false;
            }
        }
        return false;
    }

    /**
     * Cached view slots. Nothing in this class assigns them, so they stay null until code
     * elsewhere sets them.
     */
    public EntrySet entrySet;
    public KeySet keySet;
    public ValuesCollection values;

    /**
     * Walks one column by index. size is captured at construction and shrinks by one on each
     * remove, so entries added during iteration are not visited.
     */
    public final class ColumnIterator<T> implements Iterator<T> {
        public final ArrayBackedMap owner = ArrayBackedMap.this;
        public int size;
        public int cursor;
        public final int column;
        public boolean hasCurrent = false;

        public ColumnIterator(int column) {
            this.column = column;
            this.size = size2();
        }

        public boolean hasNext() {
            return cursor < size;
        }

        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T result = (T) owner.getColumn(cursor, column);
            cursor += 1;
            hasCurrent = true;
            return result;
        }

        /**
         * Steps the cursor back to the element just returned and removes it. Because later entries
         * shift down, the next call reads that same index again. Example: after next returns index
         * 2, cursor is 3, and remove sets cursor to 2 and lowers size by one.
         */
        public void remove() {
            if (!hasCurrent) {
                throw new IllegalStateException();
            }
            cursor -= 1;
            size -= 1;
            hasCurrent = false;
            owner.removeAt(cursor);
        }
    }

    /**
     * Serves as both the iterator and the current Entry. next returns the iterator itself, so an
     * entry it hands out changes as iteration advances and should not be kept.
     */
    public final class EntryIterator implements java.util.Iterator, Entry<K, V> {
        public final ArrayBackedMap owner = ArrayBackedMap.this;
        public boolean hasCurrent = false;
        /**
         * With index at -1 and lastIndex at size2()-1, hasNext is false at once for an empty map,
         * because -1 < -1 fails.
         */
        public int lastIndex = size2() - 1;
        public int index = -1;

        public EntryIterator() {
        }

        public boolean hasNext() {
            return index < lastIndex;
        }

        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index += 1;
            hasCurrent = true;
            return EntryIterator.this;
        }

        public void remove() {
            if (!hasCurrent) {
                throw new IllegalStateException();
            }
            // Example: in a map of size 3, the second next leaves index at 1. Removing that entry
            // makes index 0 and lastIndex 1, so the following next reaches the entry that used to
            // be at index 2.
            owner.removeAt(index);
            index -= 1;//数据向前进一格，索引向前进一格
            lastIndex -= 1;//最后索引向前进一格
            hasCurrent = false;
        }

        /**
         * getKey, getValue, setValue, equals and hashCode all throw IllegalStateException before
         * the first next and right after remove, because hasCurrent is false then.
         */
        public K getKey() {
            if (!hasCurrent) {
                throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.XdDAkˋˈٴˋⁱﹳˉᵔﾞᵔᵎﾞⁱˎᵎzADGd());
            }
            return (K) owner.getColumn(index, 0);
        }

        public V getValue() {
            if (!hasCurrent) {
                throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.ZIEacﹳﹳـⁱˈʽˑʻˈـᵎˈᵎˎـʾDefis());
            }
            return (V) owner.getColumn(index, 1);
        }

        public V setValue(V value) {
            if (!hasCurrent) {
                throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.tofoAʽـᴵʻˎʻˏﹳʼʽˉﾞᐧʼʻᵎᵎـיᐧﹶיtxOGo());
            }
            return (V) owner.setValue2(index, value);
        }

        /**
         * Matches any Entry whose key and value both compare equal, through
         * ArrayUtils.objectEquals, to the entry at the current index.
         */
        public boolean equals(Object o) {
            if (!hasCurrent) {
                throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.CPKFKˈיﹳˋⁱᵎʾʻᵔᵢʻᐧᐧˋˉـⁱﹶMPQPC());
            }
            if (!(o instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) o;
            return ArrayUtils.objectEquals(entry.getKey(), owner.getColumn(index, 0))
                    && ArrayUtils.objectEquals(entry.getValue(), owner.getColumn(index, 1));
        }

        /**
         * Uses the Map.Entry formula of key hash XOR value hash, with null counting as 0.
         */
        public int hashCode() {
            if (!hasCurrent) {
                throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.EbuJOˏˑˆˈˊˎˈˊﹳⁱﹶˎˆˆﹳᵔⁱˊRJFRV());
            }
            Object key = owner.getColumn(index, 0);
            Object value = owner.getColumn(index, 1);
            return (key == null ? 0 : key.hashCode())
                    ^ (value == null ? 0 : value.hashCode());
        }

        /**
         * Joins key and value with a separator string. Like getKey, it throws when there is no
         * current entry.
         */
        public String toString() {
            return getKey() + יˉˎˊʿᴵʽʼᵎ.rKquwʽᵢʿᴵˎﹳᐧʼˏʿʽʻﾞASgBf() + getValue();
        }
    }

    /**
     * Live key view. Adding is unsupported, while clear and remove go straight to the owner.
     */
    public final class KeySet implements Set<K> {
        public final ArrayBackedMap<K, V> owner = ArrayBackedMap.this;

        public boolean add(K object) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            owner.clearMap();
        }

        public boolean contains(Object object) {
            return owner.indexOfKey(object) >= 0;
        }

        /**
         * Tests membership through the owner's getMap rather than indexOfKey. An empty collection
         * returns true.
         */
        public boolean containsAll(Collection<?> collection) {
            Map map = owner.getMap();
            for (Object key : collection) {
                if (!map.containsKey(key)) {
                    return false;
                }
            }
            return true;
        }

        public boolean equals(Object object) {
            return setEquals(this, object);
        }

        /**
         * Sums the key hashes with null counted as 0, as Set.hashCode requires. The loop order
         * does not change the sum.
         */
        public int hashCode() {
            int result = 0;
            for (int i = owner.size2() - 1; i >= 0; i--) {
                Object key = owner.getColumn(i, 0);
                result += key == null ? 0 : key.hashCode();
            }
            return result;
        }

        public boolean isEmpty() {
            return owner.size2() == 0;
        }

        public Iterator<K> iterator() {
            return new ColumnIterator<K>(0);
        }

        public boolean remove(Object object) {
            int index = owner.indexOfKey(object);
            if (index >= 0) {
                owner.removeAt(index);
                return true;
            }
            return false;
        }

        /**
         * Removes through getMap and reports whether the size changed. Keys that are absent from
         * the map, or repeated in collection, do not change the result.
         */
        public boolean removeAll(Collection<?> collection) {
            Map<K, V> map = owner.getMap();
            int initSize = map.size();
            for (Object key : collection) {
                map.remove(key);
            }
            return initSize != map.size();
        }

        public boolean retainAll(Collection<?> collection) {
            return retainMapKeys(owner.getMap(), collection);
        }

        public int size() {
            return owner.size2();
        }

        public Object[] toArray() {
            return owner.toObjectArray(0);
        }

        public <T> T[] toArray(T[] a) {
            return owner.copyToArray(a, 0);
        }
    }

    /**
     * Apart from clear, addAll is the only supported write. It inserts each entry through
     * putEntry.
     */
    public final class EntrySet implements java.util.Set {
        public final ArrayBackedMap owner = ArrayBackedMap.this;

        public boolean add(Object object) {
            Entry<K, V> entry = (Entry<K, V>) object;
            throw new UnsupportedOperationException();
        }

        /**
         * Returns true only when the entry count changed. Example: adding two entries whose keys
         * already exist keeps size 3 at 3 and returns false, even though their values were
         * replaced.
         */
        public boolean addAll(Collection collection) {
            int prevSize = owner.size2();
            for (Entry<K, V> entry : (Collection<Entry<K, V>>) collection) {
                owner.putEntry(entry.getKey(), entry.getValue());
            }
            return prevSize != owner.size2();
        }

        public void clear() {
            owner.clearMap();
        }

        /**
         * Looks up the entry's key, then compares the stored value. A key that is present but
         * holds a different value gives false.
         */
        public boolean contains(Object object) {
            if (!(object instanceof Entry)) {
                return false;
            }
            Entry<K, V> entry = (Entry<K, V>) object;
            Object key = entry.getKey();
            int keyIndex = owner.indexOfKey(key);
            if (keyIndex < 0) {
                return false;
            }
            Object v1 = owner.getColumn(keyIndex, 1);
            Object v2 = entry.getValue();
            return ArrayUtils.objectEquals(v1, v2);
        }

        public boolean containsAll(Collection collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        public boolean equals(Object object) {
            return setEquals(this, object);
        }

        /**
         * Sums the per-entry value key hash XOR value hash, the same formula
         * EntryIterator.hashCode uses for a single entry.
         */
        public int hashCode() {
            int result = 0;
            for (int i = owner.size2() - 1; i >= 0; i--) {
                Object k = owner.getColumn(i, 0);
                Object v = owner.getColumn(i, 1);

                result += (k == null ? 0 : k.hashCode())
                        ^ (v == null ? 0 : v.hashCode());
            }
            return result;
        }

        public boolean isEmpty() {
            return owner.size2() == 0;
        }

        public Iterator<Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        /**
         * Removal through the entry set throws UnsupportedOperationException, as do both toArray
         * methods below.
         */
        public boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        public boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        public boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        public int size() {
            return owner.size2();
        }

        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        public Object[] toArray(Object[] array) {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * Live values view. Values may repeat, so remove deletes only the entry at the index that
     * indexOfValue returns.
     */
    public final class ValuesCollection implements Collection<V> {
        public final ArrayBackedMap<K, V> owner = ArrayBackedMap.this;

        public boolean add(V object) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            owner.clearMap();
        }

        public boolean contains(Object object) {
            return owner.indexOfValue(object) >= 0;
        }

        public boolean containsAll(Collection<?> collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        public boolean isEmpty() {
            return owner.size2() == 0;
        }

        public Iterator<V> iterator() {
            return new ColumnIterator<V>(1);
        }

        public boolean remove(Object object) {
            int index = owner.indexOfValue(object);
            if (index >= 0) {
                owner.removeAt(index);
                return true;
            }
            return false;
        }

        /**
         * After removeAt(i), the next entry has moved into slot i, so both i and size step back to
         * check that slot again. Example: values [x, x, y] with collection {x} removes index 0
         * twice, leaving [y], and returns true.
         */
        public boolean removeAll(Collection<?> collection) {
            boolean result = false;
            int size = owner.size2();
            for (int i = 0; i < size; i++) {
                if (collection.contains(owner.getColumn(i, 1))) {
                    owner.removeAt(i);
                    result = true;
                    i--;
                    size--;
                }
            }
            return result;
        }

        /**
         * Works like removeAll but removes the values that collection lacks, with the same
         * step-back. An empty collection removes every entry.
         */
        public boolean retainAll(Collection<?> collection) {
            boolean result = false;
            int size = owner.size2();
            for (int i = 0; i < size; i++) {
                if (!collection.contains(owner.getColumn(i, 1))) {
                    owner.removeAt(i);
                    result = true;
                    i--;
                    size--;
                }
            }
            return result;
        }

        public int size() {
            return owner.size2();
        }

        public Object[] toArray() {
            return owner.toObjectArray(1);
        }

        public <T> T[] toArray(T[] a) {
            return owner.copyToArray(a, 1);
        }
    }
}

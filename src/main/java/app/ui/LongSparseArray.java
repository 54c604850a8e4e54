/*
 * Maps long keys to values using two parallel arrays, kept sorted by key and searched with binary
 * search. A slot holding the DELETED marker counts as empty and may be reused by put. gc compacts
 * such slots away, and it runs lazily from size, keyAt and valueAt whenever garbage is set, so
 * index-based reads never see markers.
 */
package app.ui;

import app.ui.LookupStrings.Columns;

public class LongSparseArray<E> implements Cloneable
{
    /**
     * True when DELETED markers may lie among the first size slots.
     */
    public boolean garbage;
    /**
     * A sentinel compared by identity, so no stored value can be mistaken for it.
     */
    public static final Object DELETED;
    public long[] keys;
    /**
     * Count of used slots, including DELETED ones until gc runs.
     */
    public int size;
    public Object[] values;
    
    public LongSparseArray() {
        this(10);
    }
    
    public LongSparseArray(final int n) {
        this.garbage = false;
        // A capacity of 0 shares empty arrays; the first put then grows them.
        if (n == 0) {
            this.keys = ArrayUtils.EMPTY_LONGS;
            this.values = ArrayUtils.EMPTY_OBJECTS;
            return;
        }
        final int idealLongArraySize = ArrayUtils.idealLongArraySize(n);
        this.keys = new long[idealLongArraySize];
        this.values = new Object[idealLongArraySize];
    }
    
    /**
     * Two-index compaction: i scans every slot and n is the next write position. Example: values
     * [a, DELETED, b] with size 3 moves b to index 1, nulls index 2 so it holds no reference, and
     * sets size to 2.
     */
    public final void gc() {
        final int size = this.size;
        final long[] keys = this.keys;
        final Object[] values = this.values;
        int i = 0;
        int n = 0;
        while (i < size) {
            final Object value = values[i];
            int n2 = n;
            if (value != LongSparseArray.DELETED) {
                if (i != n) {
                    keys[n] = keys[i];
                    values[n] = value;
                    values[i] = null;
                }
                n2 = n + 1;
            }
            ++i;
            n = n2;
        }
        this.garbage = false;
        this.size = n;
    }
    
    @Override
    public LongSparseArray<E> clone() {
        try {
            final LongSparseArray clone = (LongSparseArray) super.clone();
            // The arrays are copied so that put or gc on the clone leaves the original alone; the
            // stored values themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return (LongSparseArray<E>)clone;
        }
        catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
    
    /**
     * Values are nulled to drop references; keys are left in place, since size bounds every read.
     */
    public void clear() {
        final int size = this.size;
        final Object[] values = this.values;
        for (int i = 0; i < size; ++i) {
            values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }
    
    public E get(final long n) {
        return this.get(n, null);
    }
    
    /**
     * Returns the default when the key is absent or its slot holds DELETED. No gc is needed,
     * because deleted slots keep their keys in order for the search.
     */
    public E get(final long n, final E e) {
        final int binarySearchLong = ArrayUtils.binarySearchLong(this.keys, this.size, n);
        if (binarySearchLong < 0 || this.values[binarySearchLong] == LongSparseArray.DELETED) {
            return e;
        }
        return (E)this.values[binarySearchLong];
    }
    
    public long keyAt(final int n) {
        if (this.garbage) {
            this.gc();
        }
        return this.keys[n];
    }
    
    public void put(final long n, final E e) {
        // Inserts at the insertion point, so keys stay sorted. Example: keys [2,5,9] and put 7
        // give a search result of -3 and an insertion point of 2; 9 shifts to index 3, 7 is
        // written at 2, and size becomes 4.
        final int binarySearchLong = ArrayUtils.binarySearchLong(this.keys, this.size, n);
        if (binarySearchLong >= 0) {
            this.values[binarySearchLong] = e;
            return;
        }
        int n2 = ~binarySearchLong;
        // Reusing a DELETED slot at the insertion point keeps order, because the new key still
        // falls between its neighbours.
        if (n2 < this.size && this.values[n2] == LongSparseArray.DELETED) {
            this.keys[n2] = n;
            this.values[n2] = e;
            return;
        }
        int n3 = n2;
        // Compaction happens only when the arrays are full; the insertion point is then searched
        // again, since entries have moved.
        if (this.garbage && this.size >= this.keys.length) {
            this.gc();
            n3 = ~ArrayUtils.binarySearchLong(this.keys, this.size, n);
        }
        if (this.size >= this.keys.length) {
            final int idealLongArraySize = ArrayUtils.idealLongArraySize(this.size + 1);
            final long[] keys = new long[idealLongArraySize];
            final Object[] values = new Object[idealLongArraySize];
            System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
            System.arraycopy(this.values, 0, values, 0, this.values.length);
            this.keys = keys;
            this.values = values;
        }
        if (this.size - n3 != 0) {
            System.arraycopy(this.keys, n3, this.keys, n3 + 1, this.size - n3);
            System.arraycopy(this.values, n3, this.values, n3 + 1, this.size - n3);
        }
        this.keys[n3] = n;
        this.values[n3] = e;
        ++this.size;
    }
    
    public int size() {
        if (this.garbage) {
            this.gc();
        }
        return this.size;
    }
    
    public E valueAt(final int n) {
        if (this.garbage) {
            this.gc();
        }
        return (E)this.values[n];
    }
    
    @Override
    public String toString() {
        // size() compacts first, so the loop indexes only live entries.
        if (this.size() <= 0) {
            return Columns.QHjSAʻـﾞʽᐧʻﾞᵢᵢᵔˈˉᵎyabyd();
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(Columns.MWvNmﾞיﹳʻˏᵢˈˊٴـᐧˏיʾˈˊⁱUXZnN());
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // A value that is the array itself gets a fixed placeholder instead of recursing into
            // its own toString.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append(Columns.BeixmᴵᴵʻˑˎﾞʾʽᴵﾞˑˋיˏˋٴewscR());
            }
        }
        sb.append('}');
        return sb.toString();
    }
    
    static {
        DELETED = new Object();
    }
}

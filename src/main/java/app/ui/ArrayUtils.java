/*
 * Static helpers, plus shared empty arrays that callers can use in place of new zero-length ones.
 */
package app.ui;

/**
 * Array helpers of the sparse arrays and array-backed maps: sizes, a binary search over sorted
 * long keys and a null-safe equals.
 */
public class ArrayUtils {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Room for at least need longs, rounded up so the byte size is a power of two less 4.
     */
    public static int idealLongArraySize(int need) {
        int bytes = need * 8;
        for (int i = 4; i < 32; i++) {
            // Takes the smallest bucket 2^i - 12 that holds the bytes. For need 5 that is 40
            // bytes: 4 and 20 are too small, 52 fits, so the result is 6 longs. Need 0 gives 0.
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 8;
    }

    /**
     * Index of value in the first size keys, or the bitwise complement of its insertion point.
     */
    public static int binarySearchLong(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // >>> keeps the midpoint right even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // ~lo is negative even for insertion point 0, so a miss never looks like a hit. Keys 2, 5,
        // 9 searched for 7 end with lo at 2 and return -3, and ~(-3) recovers 2.
        return ~lo;
    }

    public static boolean objectEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}

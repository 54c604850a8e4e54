/*
 * Tests whether one byte array starts or ends with another, and unboxes an Integer array into an
 * int array.
 */
package com.qihoo360.common.utils;


public class ArrayUtils {
    /**
     * Returns false if either array is null or b is longer than a, and an empty b matches any
     * non-null a. Bytes are compared from the end: for a={1,2,3} and b={2,3}, a[2] is compared
     * with b[1], then a[1] with b[0], giving true.
     */
    public static boolean endsWith(final byte[] a, final byte[] b) {
        if (a == null || b == null || a.length < b.length) {
            return false;
        }

        for (int i = 0; i < b.length; i++) {
            if (a[a.length - 1 - i] != b[b.length - 1 - i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWith(final byte[] a, final byte[] b) {
        if (a == null || b == null || a.length < b.length) {
            return false;
        }

        for (int i = 0; i < b.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null or empty input gives a new zero-length array. A null element throws
     * NullPointerException when it is unboxed.
     */
    public static int[] toIntArray(final Integer[] src) {
        if (src == null || src.length == 0) {
            return new int[0];
        }

        final int[] dst = new int[src.length];
        for (int i = 0; i < src.length; i++) {
            dst[i] = src[i];
        }
        return dst;
    }
}

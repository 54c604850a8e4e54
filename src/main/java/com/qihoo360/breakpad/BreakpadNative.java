/*
 * Loads a native library during class initialization and wraps a native init call on a directory;
 * failures in either are printed, not thrown.
 */
package com.qihoo360.breakpad;

import strings.runtime.lookup.LookupStrings;

public class BreakpadNative {
    static {
        try {
            System.loadLibrary(LookupStrings.libraryName());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * If the library failed to load, the native call throws and the error is printed here.
     */
    public static void initSafely(String directory) {
        try {
            initBreakpadNative(directory);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static native void initBreakpadNative(String directory);
}

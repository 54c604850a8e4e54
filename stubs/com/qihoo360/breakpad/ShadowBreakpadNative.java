package com.qihoo360.breakpad;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native crash handler library behind {@link BreakpadNative} under Robolectric,
 * which takes it from robolectric.properties: it records the folder it is to write native crash
 * dumps into.
 */
@Implements(BreakpadNative.class)
public class ShadowBreakpadNative {
    public static String directory;

    @Implementation
    protected static void initBreakpadNative(String dir) {
        directory = dir;
    }
}

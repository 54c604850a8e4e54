/*
 * Closes a Closeable and swallows any exception, doing nothing for null, which suits finally
 * blocks.
 */
package com.qihoo360.common.utils;

import java.io.Closeable;

public class IoUtils {
    public static void silentlyClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignore) {
        }
    }
}

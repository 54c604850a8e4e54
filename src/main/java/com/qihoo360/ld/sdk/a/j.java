/*
 * Logs a message and its throwable at error level under the SDK's tag.
 */
package com.qihoo360.ld.sdk.a;

import android.util.Log;

import encoded.strings.table.LookupStrings;

/**
 * Error log of the device id SDK.
 */
public final class j {
    public static void a(String message, Throwable throwable) {
        Log.e(LookupStrings.ldSdkLogTag(), message, throwable);
    }
}

/*
 * Converts any object to its toString text, keeping null as null.
 */
package com.qihoo.sdk.report.common;

public class StringUtil {
    public static String toText(Object value) {
        return value == null ? null : value.toString();
    }
}

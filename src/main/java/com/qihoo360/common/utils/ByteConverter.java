/*
 * Turns bytes into a hex string, two characters per byte with the high nibble first, using the
 * digit table from Columns.
 */
package com.qihoo360.common.utils;

import app.strings.table.Columns;

public class ByteConverter {
    public static String bytesToHexString(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final String HEX_CHARS = Columns.hexDigits();
        final StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte aByte : bytes) {
            // Masking with 0x0F undoes sign extension, so a byte of -1 gives index 15 for both
            // nibbles. Null input gives null.
            sb.append(HEX_CHARS.charAt((aByte >> 4) & 0x0F));
            sb.append(HEX_CHARS.charAt(aByte & 0x0F));
        }
        return sb.toString();
    }
}

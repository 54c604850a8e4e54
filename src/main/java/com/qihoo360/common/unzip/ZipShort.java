/*
 * Holds an unsigned 16-bit value in little-endian byte order, as zip headers store it, and
 * converts between an int and a two-byte array with the low byte first. Instances never change
 * after construction, and equality and hash code both rest on the int value alone.
 */
package com.qihoo360.common.unzip;

import app.ui.StringBuilderFactory;

import java.io.Serializable;

import app.strings.table.Columns;

public final class ZipShort implements Serializable, Cloneable {
    public static final long VERSION = 1L;
    /**
     * Keeps only bits 8 to 15, so sign extension from a negative high byte is dropped in getValue,
     * and bits above 0xFFFF are dropped in getBytes.
     */
    public static final int HIGH_BYTE_MASK = 0xFF00;
    public static final int BYTE_BITS = 8;
    public final int value;

    public ZipShort(final int value) {
        this.value = value;
    }

    public ZipShort(final byte[] bytes) {
        this(bytes, 0);
    }

    public ZipShort(final byte[] bytes, final int offset) {
        value = getValue(bytes, offset);
    }

    @Override
    public Object clone() {
        try {
            // The only field is a final int, so the shallow copy from Object.clone is complete.
            // The exception cannot occur because the class implements Cloneable.
            return super.clone();
        } catch (final CloneNotSupportedException cnfe) {
            throw new RuntimeException(cnfe);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof ZipShort)) {
            return false;
        }
        return value == ((ZipShort) o).getValue();
    }

    public byte[] getBytes() {
        final byte[] result = new byte[2];
        // The low byte goes first. For example, value 0x1234 becomes {0x34, 0x12}.
        result[0] = (byte) (value & 0xFF);
        result[1] = (byte) ((value & HIGH_BYTE_MASK) >> BYTE_BITS);
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.start(Columns.zipShortPrefix()).append(value).toString();
    }

    public static int getValue(final byte[] bytes, final int offset) {
        // The array needs at least offset + 2 bytes. For example, bytes {0x34, (byte) 0x92} give
        // -110 << 8, which is sign-extended; masking leaves 0x9200, and adding 0x34 gives 0x9234
        // (37428). The & 0xFF on the low byte likewise keeps a negative byte from subtracting.
        int value = (bytes[offset + 1] << BYTE_BITS) & HIGH_BYTE_MASK;
        value += (bytes[offset] & 0xFF);
        return value;
    }

    public static int getValue(final byte[] bytes) {
        return getValue(bytes, 0);
    }

    public static byte[] getBytes(final int value) {
        final byte[] result = new byte[2];
        result[0] = (byte) (value & 0xFF);
        result[1] = (byte) ((value & HIGH_BYTE_MASK) >> BYTE_BITS);
        return result;
    }
}

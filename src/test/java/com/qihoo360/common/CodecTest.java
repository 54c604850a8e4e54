package com.qihoo360.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.qihoo360.common.codec.CustomASCII85OutputStream;
import com.qihoo360.common.codec.ZlibObfuscator;
import com.qihoo360.common.utils.ArrayUtils;
import com.qihoo360.common.utils.ByteConverter;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class CodecTest {

    @Test
    public void zlibHexRoundTrip() {
        String text = "clone me, clone me again, clone me once more";
        String encoded = ZlibObfuscator.encodeString(text);
        // The encoding is whole pairs of lowercase hex digits.
        assertTrue(encoded.matches("([0-9a-f]{2})+"));
        assertEquals(text, ZlibObfuscator.decodeString(encoded));
        // a trailing odd digit is ignored
        assertEquals(text, ZlibObfuscator.decodeString(encoded + "7"));
        // inflating garbage stops with what was inflated so far
        assertEquals(0, ZlibObfuscator.decompress(new byte[]{1, 2, 3}).length);
    }

    @Test
    public void base85Stream() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CustomASCII85OutputStream stream = new CustomASCII85OutputStream(out);
        stream.write("Man ".getBytes(StandardCharsets.US_ASCII));
        // Four zero bytes make one tuple, which the stream writes as a single 'z'.
        stream.write(new byte[4], 0, 4);
        // One byte is left pending; only flush turns it into output.
        stream.write(new byte[]{'a'}, 0, 1);
        stream.flush();
        // "Man " is 1298230816 = 24*85^4 + 73*85^3 + 80*85^2 + 78*85 + 61, digits offset by 35;
        // a zero tuple is the single byte 'z'; one pending byte gives two digits, then '~'.
        byte[] expected = {24 + 35, 73 + 35, 80 + 35, 78 + 35, 61 + 35, 'z', 35 + 31, 35 + 14, '~'};
        assertArrayEquals(expected, out.toByteArray());
        // A second flush with nothing pending writes nothing, so the terminator appears once.
        stream.flush();
        assertEquals(expected.length, out.size());
        // A block that starts with a short array write is still written out.
        stream.write(new byte[]{'a'}, 0, 1);
        stream.flush();
        // Three bytes: two digits for the one pending byte plus the terminator.
        assertEquals(expected.length + 3, out.size());
        try {
            // 'z' already stands for a zero tuple, and setTerminator refuses it with
            // IllegalArgumentException.
            stream.setTerminator('z');
            fail();
        } catch (IllegalArgumentException expectedError) {
        }
    }

    @Test
    public void hexAndByteArrays() {
        // Each byte becomes two lowercase digits, with -1 as ff and -128 as 80; null input gives
        // null.
        assertEquals("00ff7f80", ByteConverter.bytesToHexString(new byte[]{0, -1, 127, -128}));
        assertEquals(null, ByteConverter.bytesToHexString(null));
        byte[] data = {1, 2, 3, 4};
        assertTrue(ArrayUtils.startsWith(data, new byte[]{1, 2}));
        assertFalse(ArrayUtils.startsWith(data, new byte[]{2}));
        assertTrue(ArrayUtils.endsWith(data, new byte[]{3, 4}));
        // A suffix longer than the data never matches, and null data gives false rather than
        // throwing.
        assertFalse(ArrayUtils.endsWith(data, new byte[]{0, 1, 2, 3, 4}));
        assertFalse(ArrayUtils.endsWith(null, data));
    }
}

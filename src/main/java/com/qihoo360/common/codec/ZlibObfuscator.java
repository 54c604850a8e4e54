/*
 * Converts strings to text by raw-deflating their default-charset bytes and formatting each
 * compressed byte, and back by parsing hex pairs and inflating. compress and decompress use
 * headerless deflate streams and swallow stream errors, returning whatever bytes were produced.
 */
package com.qihoo360.common.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import strings.runtime.lookup.LookupStrings;

public class ZlibObfuscator {
    public ZlibObfuscator() {
    }

    public static byte[] compress(byte[] srcData) {
        ByteArrayOutputStream resultByteArrayOutputStream = new ByteArrayOutputStream();

        try {
            // Level 9 with nowrap true writes raw deflate data with no zlib header or checksum,
            // which is the form decompress reads.
            DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(resultByteArrayOutputStream, new Deflater(9, true), 512);
            deflaterOutputStream.write(srcData, 0, srcData.length);
            deflaterOutputStream.close();
        } catch (Exception e) {
            ;
        }

        return resultByteArrayOutputStream.toByteArray();
    }

    public static String decodeString(String sc) {
        byte[] rc = null;
        ByteArrayOutputStream dstByte = new ByteArrayOutputStream();

        int rdLen = 2;

        // Reads two characters per byte; with an odd length the last character is skipped, e.g.
        // "0a1" yields the single byte 0x0a, and a non-hex pair throws NumberFormatException.
        for (int i = 0; i < sc.length() - 1; i += rdLen) {
            String item = sc.substring(i, i + rdLen);
            dstByte.write(Integer.parseInt(item, 16));
        }

        rc = dstByte.toByteArray();
        rc = decompress(rc);

        return new String(rc);

    }

    public static byte[] decompress(byte[] srcData) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(srcData);
        int bufferLen = 512;
        boolean noWrap = true;

        ByteArrayOutputStream resultByteArrayOutputStream = new ByteArrayOutputStream();

        try {
            InflaterInputStream inflaterInputStream = new InflaterInputStream(inputStream, new Inflater(noWrap), bufferLen);
            byte[] buffer = new byte[bufferLen];

            while (true) {
                int readCnt = inflaterInputStream.read(buffer, 0, buffer.length);
                if (readCnt < 0) {
                    break;
                }

                resultByteArrayOutputStream.write(buffer, 0, readCnt);
            }
        } catch (IOException e) {
            ;
        }

        return resultByteArrayOutputStream.toByteArray();
    }

    public static String encodeString(String s) {
        String rc = null;

        byte[] arraysBytes = s.getBytes();

        byte[] compressBytes = compress(arraysBytes);

        StringBuilder sb = new StringBuilder();

        for (byte b : compressBytes) {
            // decodeString can read this back only if each byte is formatted as exactly two hex
            // digits.
            String binStr = String.format(LookupStrings.byteFormat(), b);
            sb.append(binStr);
        }

        rc = sb.toString();

        return rc;
    }

}

/*
 * Turns any text into the 32-digit lowercase hex MD5 of its UTF-8 bytes. A null text is hashed as
 * the word "null", and any failure gives an empty string.
 */
package com.qihoo.sdk.report.common;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 hex of a text, the form in which ids are reported.
 */
public class HashUtils {
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so a digest whose first byte is 0 still gives 32
            // digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}

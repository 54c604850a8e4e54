/*
 * One static hash helper. MessageDigest.getInstance and getBytes("UTF-8") throw checked
 * exceptions, which it passes on through throws Exception.
 */
package app.ui;

import java.security.MessageDigest;

public class StringUtils {
    /** The MD5 of the text's bytes in upper-case hex. */
    public static String hash(String text) throws Exception {
        return Logger.toHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))).toUpperCase();
    }
}

/*
 * Small helpers: a collection size with a fallback, an MD5-based file key for a url, and a check
 * of this process's importance in ActivityManager's running-process list.
 */
package app.ui;

import java.util.Collection;

public class AppUtils {

    /** The size of a collection, or the given default for another Iterable (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** The cache file name of a url: the hex MD5 of the url. */
    public static String fileKey(String url) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder key = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte gives
                // exactly two hex digits, 32 in all for the 16-byte digest.
                key.append(String.format("%02x", b & 0xff));
            }
            return key.toString();
        } catch (Exception e) {
            // If hashing fails, the key falls back to the decimal text of the url's hashCode.
            return String.valueOf(url.hashCode());
        }
    }

    /** Whether this app's process is the one the user sees. */
    public static boolean isForeground(android.content.Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    // Only IMPORTANCE_FOREGROUND counts; a visible but not foreground process, a
                    // null list, or a pid missing from the list all give false.
                    return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}

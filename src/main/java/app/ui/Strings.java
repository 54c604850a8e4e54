/*
 * Static helpers that map Kotlin-style arguments onto JDK calls.
 */
package app.ui;

/**
 * The text functions that the library copies call (Kotlin's StringsKt).
 */
public final class Strings {

    /** The part of text that range covers, both ends included. */
    public static String substring(CharSequence text, IntRange range) {
        // range.last + 1 turns the inclusive end into subSequence's exclusive one: 1..3 on "hello"
        // gives "ell".
        return text.subSequence(range.first, range.last + 1).toString();
    }

    /**
     * Kotlin's default-argument form: bit 2 of mask means ignoreCase was left out and is false.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        // Only bit 2 is tested, so mask 3 also forces false, while mask 1 keeps the ignoreCase
        // passed in.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        // A prefix longer than text gives false.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}

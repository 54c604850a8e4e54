/*
 * Identity function: decode returns its argument unchanged, null included.
 */
package app.ui;

/**
 * Where the ad SDK reads its lookup strings: the lookup classes already hold the values in use, so
 * a string comes back as it is given.
 */
public class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}

/*
 * Passes the section name straight to L.endSection and returns its float result unchanged.
 */
package app.ui;

import com.airbnb.lottie.L;

/**
 * Ends a drawing trace section through Lottie's L.
 */
public class TraceUtil {
    public static float endSection(String section) {
        return L.endSection(section);
    }
}

/*
 * Static guards that throw as soon as a value is null, so the failure shows at the call site, plus
 * an equality test that accepts nulls.
 */
package app.ui;

/**
 * Null and equality checks that the library copies call (Kotlin's Intrinsics under other names).
 * Each check throws with the given name or expression as its message.
 */
public class Preconditions {

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        // A null result breaks the callee's contract, so this throws IllegalStateException where
        // the other checks throw NullPointerException.
        if (value == null) {
            throw new IllegalStateException(expression);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise first.equals decides.
        return first == null ? second == null : first.equals(second);
    }
}

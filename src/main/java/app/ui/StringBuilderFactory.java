/*
 * Static string helpers. Most methods that return a StringBuilder go through builder, so they
 * start a new StringBuilder from their first string, while the String-returning ones join, format
 * or concatenate. Methods that take a StringBuilder append to that same object and so change it
 * for the caller. interpolate and log also live here but do no string building.
 */
package app.ui;

/**
 * The string helper that the tree calls under several names (IntentFactory, StringBuilders,
 * StringConcat, text.Concat): each of those extends this class.
 */
public class StringBuilderFactory {

    /**
     * first must not be null, since new StringBuilder(null) throws.
     */
    public static StringBuilder builder(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder start(String first) {
        return builder(first);
    }

    public static StringBuilder concat(String first, String second) {
        return builder(first).append(second);
    }

    public static String join(String... parts) {
        // Parts are glued with nothing between them: join("a", "b") gives "ab".
        return String.join("", parts);
    }

    public static StringBuilder createBuilder(String first) {
        return builder(first);
    }

    public static StringBuilder of(String first) {
        return builder(first);
    }

    public static StringBuilder appendField(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String appendPairToString(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String format(String pattern, Object... args) {
        // Uses the default locale, so numbers may format differently from one device to another.
        return String.format(pattern, args);
    }

    public static String wrap(String prefix, String name) {
        return prefix + name;
    }

    /**
     * Appends to the given builder, so the caller's builder still holds both strings after this
     * returns.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void log(String message, Throwable e, String tag) {
        // Here the tag comes last, though Log.e takes it first.
        android.util.Log.e(tag, message, e);
    }

    public static StringBuilder create(String first) {
        return builder(first);
    }

    public static StringBuilder builderFrom(String first) {
        return builder(first);
    }

    /**
     * (end - start) * fraction + offset; with offset equal to start, the value fraction of the way
     * from start to end.
     */
    public static float interpolate(float end, float start, float fraction, float offset) {
        // With end 10, start 2, fraction 0.25 and offset 2: 8 * 0.25 + 2 = 4, a quarter of the way
        // from 2 to 10.
        return (end - start) * fraction + offset;
    }

    public static StringBuilder builderJoining(String... parts) {
        return builder(join(parts));
    }

    /** Appends the value, the closing quote and what follows it. */
    public static StringBuilder appendQuoted(StringBuilder builder, String value, char quote, String next) {
        return builder.append(value).append(quote).append(next);
    }

    /** first + second + separator. */
    public static String concatWithSeparator(String first, String second, String separator) {
        // Gives the same result as concatWithSuffix; only the name differs.
        return first + second + separator;
    }

    /** first + second + suffix. */
    public static String concatWithSuffix(String first, String second, String suffix) {
        return first + second + suffix;
    }

    public static StringBuilder concat(String first, int value, String second) {
        return builder(first).append(value).append(second);
    }

    public static String concat(String first, long second) {
        // "x" and 5 give "x5".
        return first + second;
    }
}

package app.ui;

/**
 * The string helper that the tree calls under several names (IntentFactory, StringBuilders,
 * StringConcat, text.Concat): each of those extends this class.
 */
public class StringBuilderFactory {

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
        return String.join("", parts);
    }

    public static StringBuilder create(String first) {
        return builder(first);
    }

    public static StringBuilder builderFrom(String first) {
        return builder(first);
    }

    public static StringBuilder builderJoining(String... parts) {
        return builder(join(parts));
    }
}

package shield.text.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String keySeparator() {
        return "keySeparator";
    }

    public static String cacheKeyValue() {
        return "cacheKeyValue";
    }

    public static String resultAlreadySetMessage() {
        return "resultAlreadySetMessage";
    }

    public static String unhandledFailureMessage() {
        return "unhandledFailureMessage";
    }
}

package encoded.strings.provider;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String receivedActionLogPrefix() {
        return "receivedActionLogPrefix";
    }

    public static String receiverLogTag() {
        return "receiverLogTag";
    }
}

package core.text.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String mapUnsupportedMessage() {
        return "mapUnsupportedMessage";
    }

    public static String setValueUnsupportedMessage() {
        return "setValueUnsupportedMessage";
    }

    public static String cycleErrorMessage() {
        return "cycleErrorMessage";
    }
}

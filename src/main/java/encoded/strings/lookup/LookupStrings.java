package encoded.strings.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String placeholderValue() {
        return "placeholderValue";
    }

    public static String placeholderExact() {
        return "placeholderExact";
    }

    public static String placeholderIgnoreCase() {
        return "placeholderIgnoreCase";
    }

    public static String placeholderAlternative() {
        return "placeholderAlternative";
    }

    public static String digestAlgorithm() {
        return "MD5";
    }

    public static String charsetName() {
        return java.nio.charset.StandardCharsets.UTF_8.name();
    }

    public static String rejectedHash() {
        return "rejectedHash";
    }

    public static String hexPadding() {
        return "0";
    }

    public static String largeLogTag() {
        return "largeLogTag";
    }

    public static String logTag() {
        return "logTag";
    }

    public static String permissionCheckError() {
        return "permissionCheckError";
    }
}

package strings.encoded.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String enableDeflateKey() {
        return "enableDeflateKey";
    }

    public static String idleMetaKey() {
        return "idleMetaKey";
    }

    public static String primarySpecKey() {
        return "primarySpecKey";
    }

    public static String referrerPolicyKey() {
        return "referrerPolicyKey";
    }

    public static String runtimeMetaKey() {
        return "runtimeMetaKey";
    }

    public static String secondarySpecFirstKey() {
        return "secondarySpecFirstKey";
    }

    public static String secondarySpecSecondKey() {
        return "secondarySpecSecondKey";
    }

    public static String swipeMetaKey() {
        return "swipeMetaKey";
    }

    public static String updateUrlKey() {
        return "updateUrlKey";
    }
}

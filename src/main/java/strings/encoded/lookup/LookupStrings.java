/*
 * Supplies the separator, log tags, messages and flag key for view and bundle preloading as
 * stateless static calls.
 */
package strings.encoded.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {
    /**
     * Joins key parts, so list and 3 give list_3; parts that already hold an underscore can make
     * two different splits join into the same key.
     */
    public static String keySeparator() {
        return "_";
    }

    public static String preloadTag() {
        return "preloadTag";
    }

    public static String preloadHitMessage() {
        return "preloadHitMessage";
    }

    public static String preloadFlagKey() {
        return "preloadFlagKey";
    }

    public static String preloadStartMessage() {
        return "preloadStartMessage";
    }

    public static String cachedViewTag() {
        return "cachedViewTag";
    }

    public static String cachedViewMessage() {
        return "cachedViewMessage";
    }

    public static String bundlePreloadTag() {
        return "bundlePreloadTag";
    }

    public static String bundlePreloadHitMessage() {
        return "bundlePreloadHitMessage";
    }

    /**
     * Delegates to preloadFlagKey, so view and bundle preloading share one flag key.
     */
    public static String bundlePreloadFlagKey() {
        return preloadFlagKey();
    }

    public static String bundlePreloadStartMessage() {
        return "bundlePreloadStartMessage";
    }
}

/*
 * Each method returns its own name as a literal, except shortcutGuideDismissKey, which returns the
 * enabled key's value. Callers that compare these strings need only agree on the method they call.
 */
package appstrings.encoded.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String fillDrawTraceLabel() {
        return "fillDrawTraceLabel";
    }

    public static String keyframeStateError() {
        return "keyframeStateError";
    }

    public static String shortcutGuideEnabledKey() {
        return "shortcutGuideEnabledKey";
    }

    public static String guideCheckPackage() {
        return "guideCheckPackage";
    }

    public static String guideCheckClass() {
        return "guideCheckClass";
    }

    public static String shortcutGuideDismissKey() {
        // Both names resolve to one key, so changing shortcutGuideEnabledKey moves the dismiss key
        // with it.
        return shortcutGuideEnabledKey();
    }

    public static String guideLaunchPackage() {
        return "guideLaunchPackage";
    }

    public static String guideLaunchClass() {
        return "guideLaunchClass";
    }

    /**
     * The four preload labels are distinct tokens, one per stage.
     */
    public static String preloadLoadedLabel() {
        return "preloadLoadedLabel";
    }

    public static String preloadShowLabel() {
        return "preloadShowLabel";
    }

    public static String preloadErrorLabel() {
        return "preloadErrorLabel";
    }

    public static String preloadStartLabel() {
        return "preloadStartLabel";
    }

    public static String preloadStartNote() {
        return "preloadStartNote";
    }

    public static String menuClickReportKey() {
        return "menuClickReportKey";
    }

    public static String disguiseUnlockTarget() {
        return "disguiseUnlockTarget";
    }
}

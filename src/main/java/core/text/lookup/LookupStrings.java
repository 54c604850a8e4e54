/*
 * processNameMarker is the only method that returns something other than its own name; it returns
 * a colon. Each method returns the same literal on every call, so two callers using one method
 * always get equal strings.
 */
package core.text.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String resolveTag() {
        return "resolveTag";
    }

    public static String noCurrentPluginMessage() {
        return "noCurrentPluginMessage";
    }

    public static String processNameMarker() {
        // In Android process names such as pkg:remote, a colon separates the package from the
        // process suffix.
        return ":";
    }

    public static String ignoredCaller() {
        return "ignoredCaller";
    }

    /**
     * The binder methods give distinct names, so the missing plugin, loader, host and source cases
     * can each be told apart by their text.
     */
    public static String binderTag() {
        return "binderTag";
    }

    public static String binderPluginMissing() {
        return "binderPluginMissing";
    }

    public static String binderLoaderMissing() {
        return "binderLoaderMissing";
    }

    public static String binderHostMissing() {
        return "binderHostMissing";
    }

    public static String binderSourceMissing() {
        return "binderSourceMissing";
    }

    public static String sessionTag() {
        return "sessionTag";
    }

    public static String sessionErrorMessage() {
        return "sessionErrorMessage";
    }

    public static String pluginListTag() {
        return "pluginListTag";
    }

    public static String pluginListHeader() {
        return "pluginListHeader";
    }

    public static String notRunningToastSuffix() {
        return "notRunningToastSuffix";
    }

    public static String extraPluginName() {
        return "extraPluginName";
    }

    public static String extraRedirectFlag() {
        return "extraRedirectFlag";
    }

    public static String extraRedirectIntent() {
        return "extraRedirectIntent";
    }

    public static String extraRedirectClass() {
        return "extraRedirectClass";
    }

    public static String extraRequestCode() {
        return "extraRequestCode";
    }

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

package strings.pool.data;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {
    public static String fullScreenLoadLog() {
        return "fullScreenLoadLog";
    }

    public static String fullScreenPendingSizeLog() {
        return "fullScreenPendingSizeLog";
    }

    public static String fullScreenLoadedSizeLog() {
        return "fullScreenLoadedSizeLog";
    }

    public static String fullScreenSceneKey() {
        return "fullScreenSceneKey";
    }

    public static String fullScreenSubSceneKey() {
        return "fullScreenSubSceneKey";
    }

    public static String fullScreenReleaseKey() {
        return "fullScreenReleaseKey";
    }

    public static String fullScreenReleaseValue() {
        return "fullScreenReleaseValue";
    }

    public static String fullScreenLoadedLog() {
        return "fullScreenLoadedLog";
    }

    public static String interstitialLoadLog() {
        return "interstitialLoadLog";
    }

    public static String interstitialPendingSizeLog() {
        return "interstitialPendingSizeLog";
    }

    public static String interstitialLoadedSizeLog() {
        return "interstitialLoadedSizeLog";
    }

    public static String interstitialSceneKey() {
        return "interstitialSceneKey";
    }

    public static String interstitialSubSceneKey() {
        return "interstitialSubSceneKey";
    }

    public static String interstitialReleaseKey() {
        return "interstitialReleaseKey";
    }

    public static String interstitialReleaseValue() {
        return "interstitialReleaseValue";
    }

    public static String interstitialLoadedLog() {
        return "interstitialLoadedLog";
    }
}

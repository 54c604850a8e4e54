/*
 * Supplies the fixed strings shared by the full-screen and interstitial ad loading code, ad and
 * dialog event reporting, plugin launch handling and activity lifecycle logging. Every method is
 * static and stateless, so any caller may use any of them in any order. All but one return a
 * literal equal to the method's own name. Two callers therefore agree on a string only when they
 * call the same method, or methods that delegate to each other. launchRecordPrefKey is the one
 * exception: it forwards to pendingLaunchPrefKey, so those two keys are always identical.
 */
package strings.pool.data;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {
    /**
     * The full-screen group has three log labels, a final loaded log, a scene key, a sub-scene
     * key, and a release key with its value. The interstitial group from interstitialLoadLog
     * onward fills the same eight roles with different literals. For example, fullScreenSceneKey()
     * gives "fullScreenSceneKey" and interstitialSceneKey() gives "interstitialSceneKey", so a
     * full-screen key never equals an interstitial one.
     */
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

    /**
     * This value is kept in its own method apart from fullScreenReleaseKey, so the key and the
     * value can be changed separately. Both must still be changed with care, because each is
     * returned wherever its method is called.
     */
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

    public static String adReadyCheckLog() {
        return "adReadyCheckLog";
    }

    public static String adResultLog() {
        return "adResultLog";
    }

    /**
     * Each separator method returns a literal distinct from the label it follows. A caller joining
     * label, separator and value gets three independent parts, and renaming one changes neither of
     * the others.
     */
    public static String adResultLogSeparator() {
        return "adResultLogSeparator";
    }

    public static String adShownEvent() {
        return "adShownEvent";
    }

    public static String adShownReportKey() {
        return "adShownReportKey";
    }

    public static String adViewLog() {
        return "adViewLog";
    }

    public static String adViewLogSuffix() {
        return "adViewLogSuffix";
    }

    public static String cancelAnimationLog() {
        return "cancelAnimationLog";
    }

    /**
     * clickActionTag, primaryDialogActionTag and secondaryDialogActionTag are three different
     * literals. A comparison against one of them never matches the other two.
     */
    public static String clickActionTag() {
        return "clickActionTag";
    }

    public static String dialogShownEvent() {
        return "dialogShownEvent";
    }

    public static String enterPluginLog() {
        return "enterPluginLog";
    }

    public static String enterPluginLogSeparator() {
        return "enterPluginLogSeparator";
    }

    /**
     * The four extra keys (icon, name, plugin id, plugin package) are distinct literals. Values
     * put under them never overwrite each other in a shared key-value container.
     */
    public static String extraAppIcon() {
        return "extraAppIcon";
    }

    public static String extraAppName() {
        return "extraAppName";
    }

    public static String extraPluginId() {
        return "extraPluginId";
    }

    public static String extraPluginPackage() {
        return "extraPluginPackage";
    }

    public static String featureCheckLog() {
        return "featureCheckLog";
    }

    public static String finishLog() {
        return "finishLog";
    }

    public static String finishLogSeparator() {
        return "finishLogSeparator";
    }

    public static String keyDownLog() {
        return "keyDownLog";
    }

    public static String launchAnimationAsset() {
        return "launchAnimationAsset";
    }

    public static String launchDurationEvent() {
        return "launchDurationEvent";
    }

    public static String launchParamsLog() {
        return "launchParamsLog";
    }

    public static String launchParamsSeparator() {
        return "launchParamsSeparator";
    }

    /**
     * This method delegates instead of returning its own literal. A value stored under
     * launchRecordPrefKey and one read under pendingLaunchPrefKey both use "pendingLaunchPrefKey".
     * Giving this method its own literal would make them two separate entries.
     */
    public static String launchRecordPrefKey() {
        return pendingLaunchPrefKey();
    }

    public static String loadAdLog() {
        return "loadAdLog";
    }

    public static String loadAdLogSeparator() {
        return "loadAdLogSeparator";
    }

    public static String loadingAnimationAsset() {
        return "loadingAnimationAsset";
    }

    public static String loadingAnimationLog() {
        return "loadingAnimationLog";
    }

    public static String onCreateLog() {
        return "onCreateLog";
    }

    public static String onDestroyLog() {
        return "onDestroyLog";
    }

    public static String onPauseLog() {
        return "onPauseLog";
    }

    public static String onResumeLog() {
        return "onResumeLog";
    }

    public static String pendingLaunchEvent() {
        return "pendingLaunchEvent";
    }

    /**
     * launchRecordPrefKey also returns this string, so editing this literal changes both keys at
     * once.
     */
    public static String pendingLaunchPrefKey() {
        return "pendingLaunchPrefKey";
    }

    public static String pendingLaunchSeparator() {
        return "pendingLaunchSeparator";
    }

    /**
     * The pending report keys for code, info and status, plus pendingReportStatusValue, mirror the
     * reportKey group further down with different literals. A pending launch report and a regular
     * launch report never share a key name.
     */
    public static String pendingReportKeyCode() {
        return "pendingReportKeyCode";
    }

    public static String pendingReportKeyInfo() {
        return "pendingReportKeyInfo";
    }

    public static String pendingReportKeyStatus() {
        return "pendingReportKeyStatus";
    }

    public static String pendingReportStatusValue() {
        return "pendingReportStatusValue";
    }

    public static String pluginReadyCheckLog() {
        return "pluginReadyCheckLog";
    }

    public static String pluginReadyLog() {
        return "pluginReadyLog";
    }

    public static String pluginReadyLogSeparator() {
        return "pluginReadyLogSeparator";
    }

    public static String primaryDialogActionTag() {
        return "primaryDialogActionTag";
    }

    /**
     * reportKeyDuration, reportKeyLaunchInfo and reportKeyStatus name the fields.
     * reportValueStatus and reportValueSeparator supply a value and a joining token, each distinct
     * from every key.
     */
    public static String reportKeyDuration() {
        return "reportKeyDuration";
    }

    public static String reportKeyLaunchInfo() {
        return "reportKeyLaunchInfo";
    }

    public static String reportKeyStatus() {
        return "reportKeyStatus";
    }

    public static String reportValueSeparator() {
        return "reportValueSeparator";
    }

    public static String reportValueStatus() {
        return "reportValueStatus";
    }

    /**
     * The result extra keys (channel, device info, m2, status) are separate literals.
     * resultExtraFlagKey and resultExtraFlagValue form a key and the value meant for it.
     */
    public static String resultExtraChannel() {
        return "resultExtraChannel";
    }

    public static String resultExtraDeviceInfo() {
        return "resultExtraDeviceInfo";
    }

    public static String resultExtraFlagKey() {
        return "resultExtraFlagKey";
    }

    public static String resultExtraFlagValue() {
        return "resultExtraFlagValue";
    }

    public static String resultExtraM2() {
        return "resultExtraM2";
    }

    public static String resultExtraStatus() {
        return "resultExtraStatus";
    }

    public static String secondaryDialogActionTag() {
        return "secondaryDialogActionTag";
    }
}

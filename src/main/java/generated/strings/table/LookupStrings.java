/*
 * Collects battery, screen and prefix strings that one group of callers shares, as stateless
 * static calls. Several accessors are aliases: the Alt methods and getStatusKey return the same
 * value as a primary accessor, and all six put prefixes delegate to the has-key prefix. Changing a
 * primary therefore changes its aliases too.
 */
package generated.strings.table;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * Same action as getActionName; the battery-changed broadcast is sticky, so registering for it
     * hands back the latest battery Intent right away.
     */
    public static String getFirstFilterAction() {
        return android.content.Intent.ACTION_BATTERY_CHANGED;
    }

    public static String getSecondFilterAction() {
        return "getSecondFilterAction";
    }

    public static String getLevelKey() {
        return "getLevelKey";
    }

    public static String getLevelExtraName() {
        return android.os.BatteryManager.EXTRA_LEVEL;
    }

    public static String getChargingKey() {
        return "getChargingKey";
    }

    /**
     * EXTRA_STATUS holds an int that matches one of the BATTERY_STATUS constants of
     * BatteryManager, such as charging or full, not a boolean.
     */
    public static String getChargingExtraName() {
        return android.os.BatteryManager.EXTRA_STATUS;
    }

    public static String getChargingLogPrefix() {
        return "getChargingLogPrefix";
    }

    public static String getTextKey() {
        return "getTextKey";
    }

    /**
     * EXTRA_TECHNOLOGY carries a String, not an int, so it is read with getStringExtra, and an
     * Intent without it yields null.
     */
    public static String getTextExtraName() {
        return android.os.BatteryManager.EXTRA_TECHNOLOGY;
    }

    public static String getActionName() {
        return android.content.Intent.ACTION_BATTERY_CHANGED;
    }

    public static String getLevelKeyAlt() {
        return getLevelKey();
    }

    public static String getLevelExtraNameAlt() {
        return android.os.BatteryManager.EXTRA_LEVEL;
    }

    public static String getChargingKeyAlt() {
        return getChargingKey();
    }

    public static String getChargingExtraNameAlt() {
        return android.os.BatteryManager.EXTRA_STATUS;
    }

    public static String getChargingLogPrefixAlt() {
        return "getChargingLogPrefixAlt";
    }

    /**
     * Returns the text key, not a key of its own, so status and text share one string and anything
     * stored under both uses a single entry.
     */
    public static String getStatusKey() {
        return getTextKey();
    }

    public static String getTextExtraNameAlt() {
        return android.os.BatteryManager.EXTRA_TECHNOLOGY;
    }

    public static String getHasKeyPrefix() {
        return "getHasKeyPrefix";
    }

    /**
     * Each put prefix from here to getPutObjectPrefix returns the has-key prefix, so all seven
     * share one text.
     */
    public static String getPutBooleanPrefix() {
        return getHasKeyPrefix();
    }

    public static String getPutOptPrefix() {
        return getHasKeyPrefix();
    }

    public static String getPutDoublePrefix() {
        return getHasKeyPrefix();
    }

    public static String getPutIntPrefix() {
        return getHasKeyPrefix();
    }

    public static String getPutLongPrefix() {
        return getHasKeyPrefix();
    }

    public static String getPutObjectPrefix() {
        return getHasKeyPrefix();
    }

    /**
     * Screen on and off broadcasts reach only receivers registered at run time through
     * registerReceiver; a receiver declared in the manifest does not get them.
     */
    public static String getActionA() {
        return android.content.Intent.ACTION_SCREEN_ON;
    }

    public static String getActionB() {
        return android.content.Intent.ACTION_SCREEN_OFF;
    }

    public static String getLogTag() {
        return "getLogTag";
    }

    public static String getReceivedLogPrefix() {
        return "getReceivedLogPrefix";
    }

    public static String getIgnoredLogPrefix() {
        return "getIgnoredLogPrefix";
    }

    public static String getNullManagerMessage() {
        return "getNullManagerMessage";
    }

    public static String getSubmitLogPrefix() {
        return "getSubmitLogPrefix";
    }
}

/*
 * Supplies key fragments, separators and a date pattern. The interval and limit methods delegate
 * to the duration methods, and the record-shown methods to the last-shown ones. Each pair of key
 * families therefore builds identical keys from the same parts.
 */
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

    public static String durationOffsetKey() {
        return "durationOffsetKey";
    }

    /**
     * The only separator literal here. intervalKeySeparator and limitKeySeparator delegate to it,
     * so all three key families change together.
     */
    public static String durationKeySeparator() {
        return "_";
    }

    public static String durationEnabledKey() {
        return "durationEnabledKey";
    }

    public static String durationSinceUpdateKey() {
        return "durationSinceUpdateKey";
    }

    public static String durationSinceShownKey() {
        return "durationSinceShownKey";
    }

    public static String intervalKeySeparator() {
        return durationKeySeparator();
    }

    public static String intervalEnabledKey() {
        return durationEnabledKey();
    }

    public static String intervalSinceUpdateKey() {
        return durationSinceUpdateKey();
    }

    public static String intervalSinceShownKey() {
        return durationSinceShownKey();
    }

    public static String limitKeySeparator() {
        return durationKeySeparator();
    }

    public static String dailyLimitKey() {
        return "dailyLimitKey";
    }

    public static String dailyCountKeyInfix() {
        return "dailyCountKeyInfix";
    }

    public static String dailyCountKeySuffix() {
        return "dailyCountKeySuffix";
    }

    /**
     * SimpleDateFormat pattern: yyyy is the year, MM the month (mm would be minutes) and dd the
     * day of month. It gives eight zero-padded digits, so keys built from it change once per
     * calendar day and sort in date order as text.
     */
    public static String dayDatePattern() {
        return "yyyyMMdd";
    }

    public static String dailyCountSeparator() {
        return "dailyCountSeparator";
    }

    public static String lastShownKeyPrefix() {
        return "lastShownKeyPrefix";
    }

    public static String lastShownKeySeparator() {
        return "lastShownKeySeparator";
    }

    public static String recordShownKeyPrefix() {
        return lastShownKeyPrefix();
    }

    public static String recordShownKeySeparator() {
        return lastShownKeySeparator();
    }

    public static String configFileName() {
        return "configFileName";
    }

    public static String enabledSwitchKey() {
        return "enabledSwitchKey";
    }
}

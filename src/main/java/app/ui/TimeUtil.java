/*
 * Static checks built on the ROM name, a system property, the permission manager's instance and a
 * preference, plus a flag that lasts for the process. getSystemProperty reaches the
 * android.os.SystemProperties class by reflection and falls back to an empty string on any
 * failure. readVersionNumber then turns that empty string into 0. isNewSession is synchronized, so
 * only one caller per process ever sees true.
 */
package app.ui;

import android.text.TextUtils;

import com.qihoo360.mobilesafe.api.Pref;
import com.qihoo360.mobilesafe.authguidelib.PermissionManager;

import secured.text.lookup.LookupStrings;

/**
 * Facts about the device and this session that the shortcut helpers go by.
 */
public class TimeUtil {
    /** Whether the shortcut guide was offered in this process already. */
    public static boolean guideOffered;

    /**
     * Both checks test by substring, so a ROM name that contains the token anywhere matches.
     */
    public static boolean isManufacturerThree() {
        return IntentHelper.romName.contains(LookupStrings.romWithVersionProperty());
    }

    public static boolean isManufacturerMatch() {
        return IntentHelper.romName.contains(LookupStrings.romWithClassNameSettings());
    }

    /** The ROM's major version from its version property ("V10" gives 10), 0 when unknown. */
    public static int readVersionNumber() {
        String value = getSystemProperty(LookupStrings.versionPropertyKey());
        try {
            // A null or empty value skips parsing. A one-character value such as "V" leaves an
            // empty string, which parseInt rejects, so it also gives 0.
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.substring(1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A system property, "" when it cannot be read. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // The method is static, so invoke gets a null receiver. Anything thrown, including a
            // failed cast, ends in the catch.
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }

    /** The state of a guide item cannot be read until the permission guide's manager runs. */
    public static boolean isUnsupported() {
        return PermissionManager.instance == null;
    }

    /** True the first time in this process, false after. */
    public static synchronized boolean isNewSession() {
        boolean first = !guideOffered;
        guideOffered = true;
        return first;
    }

    /** True once the user asked not to see the shortcut guide again. */
    public static boolean isDisabled() {
        // The key defaults to true when it is absent, so the guide counts as disabled only after
        // false was stored.
        return !Pref.getDefaultSharedPreferences().getBoolean(LookupStrings.showGuidePrefKey(), true);
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}

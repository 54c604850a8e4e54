/*
 * Keeps the settings switch in preferences through PrefUtils: whether it can be used, whether it
 * is on, and when that state was saved. Both readers default to true when nothing was stored.
 * setEnabled also pushes the value onto the given activity's switch view, so the activity's
 * settingSwitch must already exist.
 */
package app.ui;

import com.tencent.MISS.ui.setting.SettingActivity;

/** The settings screen's switch: whether it can be used, and its state with the time it was set. */
public class SwitchPrefs {
    public static final String KEY_ENABLED = "setting_switch_enabled";
    public static final String KEY_ON = "setting_switch_on";
    public static final String KEY_TIME = "setting_switch_time";

    public static boolean isEnabled() {
        return PrefUtils.getBoolean(KEY_ENABLED, true);
    }

    public static boolean isOn() {
        return PrefUtils.getBoolean(KEY_ON, true);
    }

    public static void setEnabled(SettingActivity activity, boolean enabled) {
        PrefUtils.putBoolean(KEY_ENABLED, enabled);
        activity.settingSwitch.setEnabled(enabled);
    }

    public static void saveState(boolean on, long time) {
        PrefUtils.putBoolean(KEY_ON, on);
        PrefUtils.putLong(KEY_TIME, time);
    }
}

/*
 * Singleton that reads the signed-in user's name, id and avatar from Settings2 and keeps the time
 * of the last member-info check in preferences. markChecked stores the current time, and isDue
 * turns true again once a full interval has passed after it.
 */
package app.ui;

/**
 * What the pay plugin is told about the signed-in user (name, id, avatar; null when signed out),
 * and when member info is due to be fetched again: once a day.
 */
public class PluginInfoProvider2 {
    public static final String CHECKED_KEY = "member_info_checked";
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
     */
    public static final long INTERVAL = 24 * 60 * 60 * 1000L;
    public static final PluginInfoProvider2 INSTANCE = new PluginInfoProvider2();

    public static PluginInfoProvider2 getInstance() {
        return INSTANCE;
    }

    public String getPluginName() {
        return Settings2.getInstance().getUserName();
    }

    public String getPluginId() {
        return Settings2.getInstance().getUserId();
    }

    public String getPluginPath() {
        return Settings2.getInstance().getAvatarUrl();
    }

    public boolean isDue() {
        // With no stored time the default of 0 makes the difference huge, so the first check is
        // always due; a clock set back makes the difference negative, and nothing is due until the
        // clock catches up.
        return System.currentTimeMillis() - PrefUtils.getLong(CHECKED_KEY, 0) >= INTERVAL;
    }

    public void markChecked() {
        PrefUtils.putLong(CHECKED_KEY, System.currentTimeMillis());
    }
}

/*
 * Parsed once when the class loads; every user shares the same immutable Uri.
 */
package app.ui;

import android.net.Uri;

/**
 * The address under which the app's settings change; the home page observes it.
 */
public class SettingsUri {
    public static final Uri CONTENT_URI = Uri.parse("content://com.tencent.MISS.settings/settings");
}

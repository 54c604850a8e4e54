/*
 * Reads Settings.canDrawOverlays for the given context on every call; nothing is cached.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps: 0 allowed, -1 refused.
 */
public class OverlayPermissionChecker {
    public static int checkOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context) ? 0 : -1;
    }
}

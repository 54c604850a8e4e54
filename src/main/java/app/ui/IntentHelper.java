/*
 * Builds the intent for this app's page in the system settings and checks whether any activity can
 * handle an intent. romName holds the lowercased device manufacturer and is read once, when the
 * class loads.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Intents to the system's settings pages of the app, by ROM.
 */
public class IntentHelper {
    /**
     * An empty string when the manufacturer is null, so callers can compare it without a null
     * check.
     */
    public static String romName = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();

    public final Context context;

    public IntentHelper(Context context) {
        this.context = context;
    }

    public static Intent defaultSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // True when at least one activity matches; flags 0 means the query adds no extra
        // conditions.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}

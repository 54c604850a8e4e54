/*
 * Overloads that take a context, ignore it and forward to the PrefUtils methods without one.
 */
package app.ui;

import android.content.Context;

/** The app's settings under the name its callers use, with the context they hand over. */
public class PrefsUtil extends PrefUtils {

    public static boolean getBoolean(Context context, String key, boolean def) {
        return getBoolean(key, def);
    }

    public static void put(Context context, String key, Object value) {
        put(key, value);
    }
}

/*
 * A shared single instance that opens the private preferences file named after the plugin, through
 * FenshenApplication.appContext, which must be set first.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.MISS.FenshenApplication;

/** One preferences file per plugin, in the host. */
public class LoggerRegistry {
    public static final LoggerRegistry instance = new LoggerRegistry();

    public SharedPreferences preferencesFor(String pluginName) {
        return FenshenApplication.appContext.getSharedPreferences(pluginName, Context.MODE_PRIVATE);
    }
}

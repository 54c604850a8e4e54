/*
 * Loads the crash config JSON from a private preferences file when constructed.
 */
package app.ui;

import android.content.Context;

import org.json.JSONObject;

/** The crash SDK's stored config: one JSON object, empty when nothing is stored. */
public class ConfigStore {
    public static final String FILE = "crash_config";
    public static final String KEY = "config";

    public JSONObject data;

    public ConfigStore(Context context) {
        try {
            // The "{}" default makes data an empty object when nothing is stored.
            data = new JSONObject(context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, "{}"));
        } catch (Exception e) {
            // Stored text that does not parse leaves data null, so users of data must check for
            // null.
            data = null;
        }
    }
}

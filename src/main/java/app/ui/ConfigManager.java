/*
 * Holds one lazily created shared instance with the configured copy text, read from resources when
 * that instance is made.
 */
package app.ui;

import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.R;

/**
 * The app's configured texts: the text that a cell's popup menu copies.
 */
public class ConfigManager {
    public static ConfigManager instance;

    /**
     * Read from the application context when the instance is built, so
     * FenshenApplication.appContext must be set before the first getInstance call.
     */
    public String copyText = FenshenApplication.appContext.getString(R.string.copy_text);

    /**
     * Synchronized so two threads calling first at once still share one instance.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}

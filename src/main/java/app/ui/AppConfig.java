/*
 * Gives the rest of the UI the application's log tag under the name TAG.
 */
package app.ui;

import com.tencent.MISS.FenshenApplication;

/** App-wide constants. */
public class AppConfig {
    public static final String TAG = FenshenApplication.logTag;
}

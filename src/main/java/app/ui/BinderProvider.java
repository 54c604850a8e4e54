/*
 * Given a plugin name and a binder name, yields that binder, or null when there is none.
 */
package app.ui;

import android.os.IBinder;

/** Where plugin binders come from. */
public interface BinderProvider {
    IBinder fetchBinder(String pluginName, String binderName);
}

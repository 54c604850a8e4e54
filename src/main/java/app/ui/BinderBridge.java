/*
 * getInstance() builds a new bridge on every call rather than sharing one, and fetchBinder() gives
 * null for every plugin and binder name.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;

/** The provider used when the plugin engine is absent: with no engine there is no plugin binder to hand out. */
public final class BinderBridge implements BinderProvider {
    public final Context context;

    public BinderBridge(Context context) {
        this.context = context;
    }

    public static BinderBridge getInstance(Context context) {
        return new BinderBridge(context);
    }

    @Override
    public IBinder fetchBinder(String pluginName, String binderName) {
        return null;
    }
}

/*
 * Starts a plugin's service by wrapping its intent in one aimed at the stub service class that
 * BaseService assigns to the target component.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.dralerio.droidplugin.stub.BaseService;

/** Starts plugin services: each plugin service runs in the stub service the container assigns to it. */
public class PluginManager2 {
    public final Context context;

    public PluginManager2(Context context) {
        this.context = context;
    }

    public static PluginManager2 get(Context context) {
        // Keeps the application context, so the helper does not hold on to an activity.
        return new PluginManager2(context.getApplicationContext());
    }

    /** False when the intent names no component or no stub is free. */
    public boolean dispatch(Intent intent) {
        // An intent with no explicit component cannot be matched to a stub, so it gives false
        // without calling assign.
        Class<?> stub = intent.getComponent() != null ? BaseService.assign(intent.getComponent()) : null;
        if (stub == null) {
            return false;
        }
        // The original intent travels in the EXTRA_INTENT extra for the stub service to read.
        context.startService(new Intent(context, stub).putExtra(BaseService.EXTRA_INTENT, intent));
        return true;
    }
}

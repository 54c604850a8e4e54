/*
 * Wraps the given context for registering receivers and sending broadcasts.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The broadcast channel of the permission guide: its actions may come from the guide's other
 * processes, so receivers are registered on the application context as exported.
 */
public class BroadcastManager {
    public final Context context;

    public BroadcastManager(Context context) {
        this.context = context;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Android 13 added the exported flag, and apps targeting newer versions must state it for
        // receivers of non-system broadcasts; older versions take the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Sends through the context passed in, not the one this object holds.
     */
    public void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}

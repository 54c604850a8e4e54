/*
 * Static entry points over the UpgradeManager singleton, plus one static receiver.
 * requestOnConnected registers a connectivity receiver on the application context. On the first
 * broadcast that finds a connection, the receiver unregisters itself, clears the field and starts
 * a download. A non-null field marks a request that is already waiting. onUpdateFinished clears
 * both the upgrading flag and the manager's started flag.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.qihoo360.common.net.NetworkUtil;

/** Starts update checks and updates, and puts a request off until the device is connected. */
public class UpgradeHelper {
    public static boolean upgrading;
    static BroadcastReceiver connectionReceiver;

    public static void setUpgrading(boolean upgrading) {
        UpgradeHelper.upgrading = upgrading;
    }

    /** download false checks for updates and tells the listener; true fetches the updates. */
    public static void requestUpgrade(Context context, boolean download, ProgressListener listener) {
        // force is passed as false. For example, download false becomes CHECK, and a non-null
        // listener is stored under the key "CHECK".
        UpgradeManager.getInstance(context).startUpgrade(false, download ? UpgradeManager.UpdateType.DOWNLOAD : UpgradeManager.UpdateType.CHECK, listener);
    }

    /** Fetches the updates once a connection comes up; one waiting request at a time. */
    public static synchronized void requestOnConnected(Context context) {
        if (connectionReceiver != null) {
            return;
        }
        // The application context is kept so the receiver outlives the caller and is unregistered
        // from the same context it was registered on.
        final Context app = context.getApplicationContext();
        connectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (NetworkUtil.isConnected(app)) {
                    // Unregistering and clearing happen under the class lock that
                    // requestOnConnected holds, so a later call sees either the old receiver or
                    // none.
                    synchronized (UpgradeHelper.class) {
                        app.unregisterReceiver(this);
                        connectionReceiver = null;
                    }
                    // The download starts outside the lock and has no listener. A broadcast that
                    // finds no connection leaves the receiver waiting.
                    requestUpgrade(app, true, null);
                }
            }
        };
        app.registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void onUpdateFinished(Context context) {
        upgrading = false;
        UpgradeManager.getInstance(context).setStarted(false);
    }
}

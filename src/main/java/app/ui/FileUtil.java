/*
 * Looks up or builds a receiver for a plugin class, then posts a ReceiverRunnable to the main
 * looper. The runnable carries the intent's action, the receiver, the application context and the
 * intent.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;

import java.util.HashMap;

/** Delivers a broadcast to a plugin's receiver on the main thread. */
public class FileUtil {
    /**
     * The receiver is created once from the plugin's class loader and kept in receivers under
     * plugin and class name. An unknown plugin or a class that does not load is logged and dropped.
     */
    public static void deliver(String plugin, String receiverClass, HashMap<String, BroadcastReceiver> receivers, Intent intent) {
        // The key joins plugin and class with '/', so the same class in two plugins gets two
        // separate instances.
        String key = plugin + '/' + receiverClass;
        BroadcastReceiver receiver;
        // Lookup, creation and insertion all happen under the map's lock, so concurrent deliveries
        // for one key create only one receiver. This holds only if every caller passes the same
        // map.
        synchronized (receivers) {
            receiver = receivers.get(key);
            if (receiver == null) {
                ClassLoader loader = RePlugin.fetchClassLoader(plugin);
                try {
                    receiver = (BroadcastReceiver) loader.loadClass(receiverClass).newInstance();
                } catch (Exception e) {
                    // Any failure to load, cast or instantiate lands here, including a null class
                    // loader, which throws inside the try. Nothing is cached, so the next delivery
                    // tries again.
                    Log.e(FenshenApplication.logTag, key, e);
                    return;
                }
                receivers.put(key, receiver);
            }
        }
        // This runs outside the lock. The action is read now, on the calling thread, and each call
        // creates a new main-thread Handler.
        new Handler(Looper.getMainLooper()).post(new ReceiverRunnable(intent.getAction(), receiver, FenshenApplication.appContext, intent));
    }
}

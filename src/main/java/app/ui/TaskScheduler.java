/*
 * Offers two paths for work. execute and submit hand it to one shared cached pool, which makes
 * threads as needed and reuses idle ones. schedule posts to the main looper through one lazily
 * created static handler, while runOnUiThread builds a new main-looper Handler on every call.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's background tasks. */
public class TaskScheduler {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void submit(Runnable task) {
        execute(task);
    }

    /** Runs the ad tasks on the main thread, now or after a delay. */
    public static android.os.Handler handler;

    /**
     * Synchronized, so two threads that schedule at the same moment cannot each create a handler.
     */
    public static synchronized void ensureHandler() {
        if (handler == null) {
            handler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
    }

    public static void schedule(Runnable task) {
        schedule(task, 0);
    }

    public static void schedule(Runnable task, long delayMs) {
        ensureHandler();
        handler.postDelayed(task, delayMs);
    }

    public static void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

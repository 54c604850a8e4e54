/*
 * Runs SDK init work and its listeners in order on one daemon thread, so a listener queued after
 * the init task runs after it. It also drives periodic init retries on the main looper. Each
 * retryInit call cancels the previous schedule. The scheduled tick reposts itself only while it is
 * still in retries, so shutDown also stops a tick that is in the middle of a run.
 */
package com.qihoo.news.zt.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the ad SDK's init and its ready listeners on one daemon thread, and the binder retries on
 * the main looper at a fixed spacing until shut down or replaced by the next schedule.
 */
public class InitRetryWorker {
    public static final AtomicInteger tryCount = new AtomicInteger(0);
    public static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ZtInit");
        // The daemon flag keeps this thread from holding the JVM open.
        thread.setDaemon(true);
        return thread;
    });
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final List<Runnable> retries = new ArrayList<>();

    public static void doInitWorker(Runnable task) {
        worker.execute(task);
    }

    public static void doInitListener(Runnable task) {
        worker.execute(task);
    }

    /**
     * Example: delaySeconds 5 and repeatSpaceSeconds 30 run the task 5 s after the call, then 30 s
     * after each run ends; the seconds are widened to long before multiplying.
     */
    public static synchronized void retryInit(final Runnable task, int delaySeconds, final int repeatSpaceSeconds) {
        shutDown();
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                task.run();
                // This is the same monitor as the static synchronized methods, so the check and
                // the repost cannot interleave with shutDown.
                synchronized (InitRetryWorker.class) {
                    if (retries.contains(this)) {
                        handler.postDelayed(this, repeatSpaceSeconds * 1000L);
                    }
                }
            }
        };
        retries.add(tick);
        handler.postDelayed(tick, delaySeconds * 1000L);
    }

    public static synchronized void shutDown() {
        for (Runnable tick : retries) {
            handler.removeCallbacks(tick);
        }
        retries.clear();
    }
}

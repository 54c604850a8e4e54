/*
 * Queues work onto one shared single-thread executor, so posted tasks run one at a time in the
 * order they were submitted.
 */
package com.qihoo.news.zt.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the ad SDK's tasks in order on its own daemon thread. */
public class ZtTask {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, ZtLog.TAG);
        // The thread is a daemon, so an idle queue never keeps the process from exiting.
        thread.setDaemon(true);
        return thread;
    });

    public static void post(Runnable task) {
        executor.execute(task);
    }
}

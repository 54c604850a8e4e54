/*
 * Runs the SDK's tasks on one shared daemon timer. `start` creates the timer once, with its first
 * tick at once, and every tick checks each registered task's `canRun`. A ready task goes to the
 * given executor. A task whose `loop` is false is removed before it is submitted, so it runs once.
 */
package com.qihoo.antispam.holmes.stats;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Runs the SDK's tasks: at each tick every task that can run is handed to the executor; a task
 * that does not loop is dropped after its run.
 */
public class TaskScheduler {
    /**
     * Copy-on-write, so removing a task while `tick` iterates is allowed and does not affect the
     * current pass.
     */
    public static final List<Task> tasks = new CopyOnWriteArrayList<Task>();
    public static Timer timer;

    public static void addTask(Task task) {
        tasks.add(task);
    }

    public static synchronized void start(long intervalMillis, final ExecutorService executor) {
        // Later calls are ignored, along with their interval and executor.
        if (timer != null) {
            return;
        }
        // A daemon timer does not keep the process alive on its own.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tick(executor);
            }
        }, 0, intervalMillis);
    }

    public static void tick(ExecutorService executor) {
        for (Task task : tasks) {
            if (task.canRun()) {
                if (!task.loop) {
                    // Removed before submitting, so a slow one-shot task cannot be submitted again
                    // on the next tick.
                    tasks.remove(task);
                }
                executor.submit(task);
            }
        }
    }

    public abstract static class Task implements Callable<Integer> {
        /**
         * False by default, so a task runs once unless `setLoop(true)` was called.
         */
        public boolean loop;

        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        public abstract int execute() throws Exception;

        public boolean canRun() {
            return true;
        }

        public boolean onResult(Object result) {
            return false;
        }

        @Override
        public Integer call() throws Exception {
            int result = execute();
            // The return value of `onResult` is not used here.
            onResult(result);
            return result;
        }
    }
}

/*
 * Watches tasks run through ExecutorWrapper. track wraps a task so that, while it runs, its Event
 * sits in running, keyed by local id. Listeners hear onStart before the run and onSent or
 * onDiscard after it. A Ticker thread sleeps for TriggerManager's tick interval and then calls
 * tick. tick updates each running event's duration and, for each listener that accepts it,
 * captures the stack, marks the event uploaded and calls upload. The collections are concurrent
 * because executor threads change them while the ticker reads.
 */
package com.qihoo.sdk.report.trigger;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the tasks that wrapped executors run: on each tick it measures the running ones and
 * hands those that its listeners accept to them for upload.
 */
public class Scheduler {

    public interface Listener {
        boolean accept(Event e);

        void upload(Event e);

        void onStart(Event e);

        void onSent(Event e);

        void onPause(Event e);

        void onDiscard(Event e);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Long, Event> running = new ConcurrentHashMap<>();
    public Ticker impl;

    /** Ticks every tick interval on its own thread. */
    public class Ticker implements Runnable {
        public void start() {
            Thread thread = new Thread(this, getClass().getSimpleName());
            // A daemon thread, so the ticker does not keep the process alive.
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // The interval is read on every loop, so a change applies from the next sleep.
                    // An interrupt ends the loop and the thread.
                    Thread.sleep(TriggerManager.getTickInterval());
                    tick();
                }
            } catch (InterruptedException ignore) {
            }
        }
    }

    public class DebugScheduler extends Ticker {
    }

    public class ReleaseScheduler extends Ticker {
        public final Context context;

        public ReleaseScheduler(Context context) {
            this.context = context;
        }
    }

    /** Wraps a task so that its run is watched. */
    public Runnable track(final Runnable task) {
        return new Runnable() {
            @Override
            public void run() {
                // The event is named after the task's class and bound to the executor thread
                // running it.
                Event event = new Event(task.getClass().getName(), Thread.currentThread());
                running.put(event.getKey().localId, event);
                for (Listener listener : listeners) {
                    listener.onStart(event);
                }
                try {
                    task.run();
                } finally {
                    // The finally block removes the event even when the task throws, so tick never
                    // measures a finished run. The exception still reaches the executor.
                    running.remove(event.getKey().localId);
                    for (Listener listener : listeners) {
                        // Once any listener accepted a tick, uploaded stays true, so every
                        // listener then gets onSent, even one that never accepted.
                        if (event.uploaded) {
                            listener.onSent(event);
                        } else {
                            listener.onDiscard(event);
                        }
                    }
                }
            }
        };
    }

    public void tick() {
        long now = System.currentTimeMillis();
        for (Event event : running.values()) {
            // A run started at 1000 and ticked at 4500 gets a duration of 3500 ms.
            event.duration = now - event.getKey().startTime;
            for (Listener listener : listeners) {
                if (listener.accept(event)) {
                    // The stack is retaken for each accepting listener and on each tick, so an
                    // event accepted on several ticks is uploaded each time.
                    event.captureStack();
                    event.uploaded = true;
                    listener.upload(event);
                }
            }
        }
    }
}

/*
 * Describes one run of a tracked task. Its key is a process-wide increasing id plus the start
 * time. It also keeps the thread the task runs on. The Scheduler fills in duration and uploaded on
 * its ticks, and captures the stack when a listener accepts the run.
 */
package com.qihoo.sdk.report.trigger;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A task run by a wrapped executor, as the scheduler watches it.
 */
public class Event {
    public static final AtomicLong nextId = new AtomicLong();
    /** How many of the top stack frames the short stack keeps. */
    public static final int SHORT_STACK = 10;

    /** Identifies one run of a task in this process. */
    public static class Key {
        /**
         * incrementAndGet makes the first id 1 and keeps ids unique across threads.
         */
        public final long localId = nextId.incrementAndGet();
        public final long startTime = System.currentTimeMillis();

        @Override
        public String toString() {
            return localId + "@" + startTime;
        }
    }

    public final Key key = new Key();
    public final String name;
    public final String info;
    public final Thread thread;
    public long duration;
    public boolean uploaded;
    public StackTraceElement[] stackTrace;
    public StackTraceElement[] fullStackTrace;

    public Event(String name, Thread thread) {
        this.name = name;
        this.thread = thread;
        // The thread name is taken at creation, so a later rename does not show in info.
        this.info = thread.getName();
    }

    public Key getKey() {
        return key;
    }

    /** Takes the running thread's stack, whole and its top frames. */
    public void captureStack() {
        fullStackTrace = thread.getStackTrace();
        // Keeps the first SHORT_STACK frames, or all of them when the stack is shorter: a 4-frame
        // stack stays 4, and a 30-frame stack is cut to 10.
        stackTrace = java.util.Arrays.copyOf(fullStackTrace, Math.min(SHORT_STACK, fullStackTrace.length));
    }

    @Override
    public String toString() {
        return name + "[" + key + "] " + duration + "ms";
    }
}

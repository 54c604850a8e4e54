/*
 * execute runs the work at once on the calling thread, so anything the work throws reaches the
 * caller.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the work that tasks create. Threads that run tasks reset the shared counter when they start.
 */
public class TaskRunner {
    public static final AtomicInteger counter = new AtomicInteger();

    public interface Task {
    }

    public void execute(Runnable work) {
        work.run();
    }
}

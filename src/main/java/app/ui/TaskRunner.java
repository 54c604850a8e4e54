package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the work that tasks create, counting the runs in a shared counter.
 */
public class TaskRunner {
    public static final AtomicInteger counter = new AtomicInteger();

    public interface Task {
    }

    public void execute(Runnable work) {
        counter.incrementAndGet();
        work.run();
    }
}

/*
 * Bridges a background thread to the main thread for one result.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Runs a task on the main thread and waits for it at most timeoutMs; a timeout throws. */
public class TimeoutRunner {
    public static <T> T execute(Callable<T> task, long timeoutMs) throws Exception {
        // On the main thread the task runs directly and has no timeout. Posting it and then
        // blocking that same thread would only wait out the timeout.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return task.call();
        }
        FutureTask<T> future = new FutureTask<>(task);
        new Handler(Looper.getMainLooper()).post(future);
        // get throws TimeoutException after timeoutMs, or ExecutionException wrapping what the
        // task threw. A timed-out task is not cancelled and may still run later.
        return future.get(timeoutMs, TimeUnit.MILLISECONDS);
    }
}

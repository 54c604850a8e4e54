/*
 * Runs a callable that produces a TaskResult, either on the calling thread or on a shared cached
 * thread pool, and stores that result once. Storing it posts a notification to the main thread.
 * The notification calls the success listeners with the value, or the failure listeners with the
 * exception. A listener added after the result exists is called at once on the adding thread and
 * is also kept in its set.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import shield.text.lookup.LookupStrings;

public class ResultTask<T> {

    public final Set<ValueCallback2<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ValueCallback2<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The field is volatile so the main-thread notification and listener adds see a result written
     * by a pool thread.
     */
    public volatile TaskResult<T> result = null;
    public static Executor EXECUTOR = Executors.newCachedThreadPool();

    /**
     * When runOnCallingThread is true the callable runs on the calling thread, and any throwable
     * becomes a failure result.
     */
    public ResultTask(Callable<TaskResult<T>> callable, boolean runOnCallingThread) {
        // In inline mode the result is stored before the constructor returns. Listeners added
        // right after still hear of it, because the notification is posted rather than run at
        // once, and add also checks the stored result.
        if (runOnCallingThread) {
            try {
                setResult(callable.call());
                return;
            } catch (Throwable th) {
                setResult(new TaskResult<T>(th));
                return;
            }
        }
        // When the pool thread finishes, the FutureTask's done hook stores the result.
        EXECUTOR.execute(new FutureResultTask(callable));
    }

    public static void setResultFromTask(ResultTask resultTask, TaskResult result) {
        resultTask.setResult(result);
    }

    public class FutureResultTask extends FutureTask<TaskResult<T>> {

        public final ResultTask owner;

        public FutureResultTask(Callable<TaskResult<T>> callable) {
            super(callable);
            owner = ResultTask.this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void done() {
            // A cancelled task stores no result, so no listener is ever called.
            if (isCancelled()) {
                return;
            }

            try {
                ResultTask.setResultFromTask(owner, get());
            } catch (InterruptedException | ExecutionException e) {
                ResultTask.setResultFromTask(owner, new TaskResult(e));
            }
        }
    }

    public synchronized ResultTask<T> removeSuccessListener(ValueCallback2<T> valueCallback2) {
        this.successListeners.remove(valueCallback2);
        return this;
    }

    public synchronized ResultTask<T> addSuccessListener(ValueCallback2<T> valueCallback2) {
        // Only a non-null value triggers the immediate call; a failure result does not reach
        // success listeners.
        if (this.result != null && this.result.value != null) {
            valueCallback2.accept(this.result.value);
        }
        // LinkedHashSet keeps listeners in the order they were added and ignores a listener that
        // is already present.
        this.successListeners.add(valueCallback2);
        return this;
    }

    public synchronized ResultTask<T> removeFailureListener(ValueCallback2<Throwable> valueCallback2) {
        this.failureListeners.remove(valueCallback2);
        return this;
    }

    public synchronized ResultTask<T> addFailureListener(ValueCallback2<Throwable> valueCallback2) {
        if (!(this.result == null || this.result.exception == null)) {
            valueCallback2.accept(this.result.exception);
        }
        this.failureListeners.add(valueCallback2);
        return this;
    }

    public void notifyAboutResult() {
        if (this.result != null) {
            // A result counts as success only when its value is non-null; otherwise its exception,
            // which may be null, goes to the failure listeners.
            if (this.result.value != null) {
                notifySuccessListeners(this.result.value);
            } else {
                notifyFailureListeners(this.result.exception);
            }
        }
    }

    public final synchronized void notifySuccessListeners(T t) {
        // Iterating a copy lets a listener remove itself during the call without a
        // ConcurrentModificationException.
        for (ValueCallback2<T> valueCallback2 : new ArrayList<>(this.successListeners)) {
            valueCallback2.accept(t);
        }
    }

    public final synchronized void notifyFailureListeners(Throwable th) {
        List<ValueCallback2> arrayList = new ArrayList<>(this.failureListeners);
        // With no failure listeners, the throwable is logged as a warning instead of being lost.
        if (arrayList.isEmpty()) {
            Logger.warning(LookupStrings.unhandledFailureMessage(), th);
            return;
        }
        for (ValueCallback2 valueCallback2 : arrayList) {
            valueCallback2.accept(th);
        }
    }

    public final void setResult(TaskResult<T> result) {
        // A second call throws IllegalStateException, so a task completes at most once.
        if (this.result != null) {
            throw new IllegalStateException(LookupStrings.resultAlreadySetMessage());
        }
        this.result = result;
        // Posting the notification means the listeners it calls always run on the main thread.
        this.handler.post(this::notifyAboutResult);
    }

}

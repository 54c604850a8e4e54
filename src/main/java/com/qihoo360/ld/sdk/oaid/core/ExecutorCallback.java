/*
 * Each result is wrapped in a CompleteTask or ErrorTask that keeps a reference to this instance
 * and reads its callback field only when the task runs, so the lookup happens on the executor
 * thread.
 */
package com.qihoo360.ld.sdk.oaid.core;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;

import java.util.concurrent.ExecutorService;

// Forwards callback results to the wrapped callback on the given executor.
public final class ExecutorCallback implements OAIDInfoCallback {
    public OAIDInfoCallback callback;
    public ExecutorService executor;

    public ExecutorCallback(OAIDInfoCallback callback, ExecutorService executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onOAIDGetComplete(boolean success, String oaid) {
        // If either field is null the result is dropped silently; nothing is queued and no error
        // is raised.
        if (callback != null && executor != null) {
            executor.execute(new CompleteTask(this, success, oaid));
        }
    }

    @Override
    public final void onOAIDGetError(boolean success, int errCode, Exception exception) {
        if (callback != null && executor != null) {
            executor.execute(new ErrorTask(this, success, errCode, exception));
        }
    }

    /**
     * The tasks read the field through this method at run time, so a callback replaced after
     * queueing receives the result.
     */
    public static OAIDInfoCallback getCallback(ExecutorCallback executor) {
        return executor.callback;
    }
}

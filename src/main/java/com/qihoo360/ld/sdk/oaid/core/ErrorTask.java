/*
 * A Task that holds an error report, made of a success flag, an error code and an exception. When
 * run, it forwards these to the callback held by its owning ExecutorCallback, which creates it to
 * move error delivery onto that executor.
 */
package com.qihoo360.ld.sdk.oaid.core;

public final class ErrorTask extends com.qihoo360.ld.sdk.oaid.util.Task {
    public final ExecutorCallback owner;
    public final boolean success;
    public final int code;
    public final Exception exception;

    public ErrorTask(ExecutorCallback owner, boolean success, int code, Exception exception) {
        this.owner = owner;
        this.success = success;
        this.code = code;
        this.exception = exception;
    }

    @Override
    public final void runTask() {
        ExecutorCallback.getCallback(owner).onOAIDGetError(success, code, exception);
    }
}

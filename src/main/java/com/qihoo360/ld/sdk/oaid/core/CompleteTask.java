/*
 * A Task that, when run, passes the stored success flag and identifier string to the callback held
 * by its owning ExecutorCallback, which creates it so that delivery happens on its executor.
 */
package com.qihoo360.ld.sdk.oaid.core;

public final class CompleteTask extends com.qihoo360.ld.sdk.oaid.util.Task {
    public final boolean success;
    public final String oaid;
    public final ExecutorCallback owner;

    public CompleteTask(ExecutorCallback owner, boolean success, String oaid) {
        this.owner = owner;
        this.success = success;
        this.oaid = oaid;
    }

    @Override
    public final void runTask() {
        ExecutorCallback.getCallback(owner).onOAIDGetComplete(success, oaid);
    }
}

/*
 * Subclasses implement runTask while run stays final, so every executor call goes through runTask.
 */
package com.qihoo360.ld.sdk.oaid.util;

/**
 * A unit of work handed to an executor; subclasses put the work in runTask.
 */
public abstract class Task implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}

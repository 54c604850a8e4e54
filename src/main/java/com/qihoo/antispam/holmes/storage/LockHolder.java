/*
 * Pairs a ReentrantLock with a Condition created from it, so waiting and signalling share one
 * lock.
 */
package com.qihoo.antispam.holmes.storage;

import com.qihoo.antispam.robust.ChangeQuickRedirect;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 为条件阻塞提供锁与条件
 */
public class LockHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ReentrantLock lock;
    public final Condition condition;

    public LockHolder() {
        this.lock = new ReentrantLock();
        // Await and signal on this condition require holding lock first.
        this.condition = this.lock.newCondition();
    }
}

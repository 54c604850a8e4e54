/*
 * fetchBinder asks the delegate for the binder and, only when one comes back, records the caller's
 * pid on the lock kept for that plugin and name. removeBinder drops that pid's reference and
 * forgets the lock once none remain.
 */
package app.ui;

import android.os.IBinder;

import java.util.HashMap;

/**
 * Plugin binders handed out to processes: one BinderRefLock per (plugin, binder name) counts the
 * references of each calling pid, and a pid whose process dies is dropped.
 */
public final class BinderManager {
    public static final HashMap<String, BinderRefLock> locks = new HashMap<>();

    public static IBinder fetchBinder(String name, String key, int pid, IBinder caller) {
        // initDelegate runs first so that DelegateHolder.delegate is set before it is read.
        DelegateHolder.initDelegate();
        IBinder binder = DelegateHolder.delegate.fetchBinder(name, key);
        if (binder != null) {
            BinderRefLock lock;
            synchronized (locks) {
                lock = locks.computeIfAbsent(name + '/' + key, k -> new BinderRefLock(name, key));
            }
            // The map's monitor is released before the per-key lock is taken, so the two methods
            // never hold them in opposite order.
            lock.lock();
            try {
                lock.acquire(pid, caller);
            } finally {
                lock.unlock();
            }
        }
        return binder;
    }

    public static void removeBinder(String name, String key, int pid) {
        synchronized (locks) {
            BinderRefLock lock = locks.get(name + '/' + key);
            if (lock == null) {
                return;
            }
            lock.lock();
            try {
                lock.refs.remove(lock.findRef(pid));
                if (lock.getRefCount() == 0) {
                    locks.remove(name + '/' + key);
                }
            } finally {
                lock.unlock();
            }
        }
    }
}

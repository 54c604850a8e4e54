/*
 * Wraps ProcessLock under the names lock and unlock, passing each call and its arguments straight
 * to tryLock and freeLock.
 */
package app.ui;

import android.content.Context;

import com.qihoo360.common.utils.ProcessLock;

/** The lock of a file that all processes share, under the names the crash SDK calls. */
public class FileLock extends ProcessLock {
    public FileLock(Context context, String name, boolean create) {
        super(context, name, create);
    }

    public boolean lock(int tries, int intervalMillis, boolean wait) {
        // Returns tryLock's result unchanged; tries, interval and wait get no extra meaning here.
        return tryLock(tries, intervalMillis, wait);
    }

    public void unlock() {
        freeLock();
    }
}

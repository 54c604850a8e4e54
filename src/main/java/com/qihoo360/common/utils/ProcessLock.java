/*
 * A lock shared across processes: an exclusive file lock on name.lock in the app's files
 * directory. tryLock opens the file and takes the lock, either blocking or polling. freeLock
 * releases the lock and closes the file. The open file and the lock live in fields between the two
 * calls, and both methods synchronize on the instance.
 */
package com.qihoo360.common.utils;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/** A lock that all processes of the app share: an exclusive lock on a file named after it. */
public class ProcessLock {
    public final File lockFile;
    public final boolean create;
    public RandomAccessFile file;
    public FileLock lock;

    public ProcessLock(Context context, String name, boolean create) {
        this.lockFile = new File(context.getFilesDir(), name + ".lock");
        this.create = create;
    }

    /**
     * Takes the lock, waiting for it when wait is true; otherwise tries tries + 1 times,
     * intervalMillis apart. Returns whether the lock is held.
     */
    public synchronized boolean tryLock(int tries, int intervalMillis, boolean wait) {
        // With create false, a missing lock file means failure, and the file is not created.
        if (!create && !lockFile.exists()) {
            return false;
        }
        try {
            lockFile.getParentFile().mkdirs();
            file = new RandomAccessFile(lockFile, "rw");
            FileChannel channel = file.getChannel();
            if (wait) {
                lock = channel.lock();
            } else {
                // With tries 2 and intervalMillis 100, there are up to three attempts, with 100 ms
                // sleeps between them but none after the last.
                for (int i = 0; i <= tries && lock == null; i++) {
                    lock = channel.tryLock();
                    if (lock == null && i < tries) {
                        Thread.sleep(intervalMillis);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, an interrupt during the sleep included, counts as not locked.
            lock = null;
        }
        if (lock == null) {
            // Closes the file opened above, so a failed attempt leaves no open handle.
            freeLock();
        }
        return lock != null;
    }

    public synchronized void freeLock() {
        try {
            if (lock != null) {
                lock.release();
            }
        } catch (Exception ignore) {
        }
        lock = null;
        IoUtils.silentlyClose(file);
        file = null;
    }
}

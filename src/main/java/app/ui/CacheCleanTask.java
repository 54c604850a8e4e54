/*
 * Runs the cache's two cleanup steps in order, so trimming to the file cap counts only the files
 * left after expiry.
 */
package app.ui;

/**
 * Cleans a disk bitmap cache in the background: expired files first, then the oldest above the cap.
 */
public class CacheCleanTask implements Runnable {
    public final DiskBitmapCache cache;

    public CacheCleanTask(DiskBitmapCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        DiskBitmapCache.cleanExpired(cache);
        cache.trimToMaxFiles();
    }
}

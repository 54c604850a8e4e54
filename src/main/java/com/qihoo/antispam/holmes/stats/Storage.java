/*
 * Keeps cached report events on disk through a `PrefStore`. The constructor opens the store; if
 * that fails, the storage stays blocked for its whole life. `isDue` says when a flush should
 * happen, and `flush` writes the drained cache to the store's data file and clears the cache only
 * after a successful write.
 */
package com.qihoo.antispam.holmes.stats;

import com.qihoo.antispam.device2.IoUtils2;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.report.EventCache;
import com.qihoo.antispam.holmes.storage.PrefStore;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Keeps the cached events in the store's data file. Without a usable data folder the storage is
 * blocked.
 */
public class Storage {
    public final ConfigBuilder config;
    public final ExecutorService executor;
    public PrefStore store;
    public final StorageTask task = new StorageTask(this);
    /**
     * Starts at 0, so the first flush is due as soon as the cache holds an event.
     */
    public long lastFlushTime;

    public Storage(ConfigBuilder config, ExecutorService executor) {
        this.config = config;
        this.executor = executor;
        try {
            store = new PrefStore(config, executor);
        } catch (IOException e) {
            // An `IOException` leaves `store` null, which `isBlocked` reports.
            store = null;
        }
    }

    public boolean isBlocked() {
        return store == null;
    }

    public static boolean isDue(Storage storage) {
        // For example, with an `uploadIntervalMs` of 60000, a flush at time t is next due at
        // t+60000, and only if events are waiting.
        return EventCache.items != null && !EventCache.items.isEmpty()
                && System.currentTimeMillis() - storage.lastFlushTime >= storage.config.uploadIntervalMs;
    }

    /** Writes the cached events to the data file and empties the cache; returns their count. */
    public int flush() {
        String events = EventCache.drainEvents(config.context).toString();
        // The count is read after `drainEvents` has run.
        int count = EventCache.items.size();
        if (IoUtils2.writeFile(store.dataFile.getPath(), events.getBytes())) {
            // On a failed write the cache is kept, so the next flush retries those events.
            EventCache.clear();
        }
        // Set even when the write fails, so a retry waits a full interval.
        lastFlushTime = System.currentTimeMillis();
        return count;
    }
}

/*
 * Keeps two static maps keyed by "type_slot": load entries with the time each was stored, and the
 * time each slot was last requested. All access is synchronized on the class. Stale load entries
 * are dropped only when isCached runs.
 */
package app.ui;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The ads loaded per (type, slot), with the time each was loaded, and the time each slot was last
 * requested. A loaded ad counts for 29 minutes.
 */
public class AdCache {
    /**
     * 29 × 60 × 1000 = 1,740,000 ms.
     */
    public static final long EXPIRY_MS = 29 * 60 * 1000;
    public static final Map<String, CacheEntry> entries = new HashMap<>();
    public static final Map<String, Long> requests = new HashMap<>();

    public static class CacheEntry {
        public final View view;
        public final long timestamp;

        public CacheEntry(View view, long timestamp) {
            this.view = view;
            this.timestamp = timestamp;
        }
    }

    public static String cacheKey(int type, int slot) {
        // For example, type 2 and slot 5 give "2_5". The underscore keeps pairs such as (12, 3)
        // and (1, 23) apart as "12_3" and "1_23".
        return type + "_" + slot;
    }

    public static synchronized long getTimestamp(int type, int slot) {
        Long time = requests.get(cacheKey(type, slot));
        // A slot that was never requested reads 0.
        return time == null ? 0 : time;
    }

    public static synchronized void markRequested(int type, int slot) {
        requests.put(cacheKey(type, slot), System.currentTimeMillis());
    }

    /**
     * This stores a null view with the current time, so isCached reports true for the slot until
     * the entry expires.
     */
    public static void markLoaded(int type, int slot) {
        put(type, slot, null);
    }

    public static synchronized void put(int type, int slot, View view) {
        entries.put(cacheKey(type, slot), new CacheEntry(view, System.currentTimeMillis()));
    }

    public static synchronized boolean isCached(int type, int slot) {
        // Expired entries are purged on every check. An entry stored at time t counts as cached
        // through t + 1,740,000 ms and is dropped after that. Request times in the requests map
        // are never purged.
        purgeExpired();
        return entries.containsKey(cacheKey(type, slot));
    }

    public static synchronized void purgeExpired() {
        // The comparison is strictly greater, so an entry exactly EXPIRY_MS old is still kept.
        entries.values().removeIf(entry -> System.currentTimeMillis() - entry.timestamp > EXPIRY_MS);
    }
}

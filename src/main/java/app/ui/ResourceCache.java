/*
 * LRU cache of CompositionData keyed by URL, shared across the process. A null URL is ignored on
 * put and gives null on get.
 */
package app.ui;

import androidx.collection.LruCache;

public class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();

    /**
     * The default sizeOf counts each entry as 1, so at most 20 compositions are kept before the
     * least recently used one is evicted.
     */
    public final LruCache<String, CompositionData> cache = new LruCache<>(20);

    public CompositionData getCached(String normalizedUrl) {
        if (normalizedUrl == null) {
            return null;
        }
        return cache.get(normalizedUrl);
    }

    public void putCached(String url, CompositionData composition) {
        if (url == null) {
            return;
        }
        cache.put(url, composition);
    }
}

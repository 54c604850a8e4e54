package app.ui;

import androidx.collection.LruCache;

/**
 * Cache that drops the least recently used entry past its size.
 */
public class BoundedCache<K, V> extends LruCache<K, V> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}

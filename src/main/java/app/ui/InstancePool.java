package app.ui;

import androidx.core.util.Pools;

/**
 * Pool of reusable instances; core's SimplePool.
 */
public class InstancePool<T> extends Pools.SimplePool<T> {
    public InstancePool(int maxPoolSize) {
        super(maxPoolSize);
    }
}

/*
 * Uses double-checked locking. The volatile read skips the lock once a value is stored, and the
 * second check under the lock stops two threads from both running the initializer.
 */
package app.ui;

/**
 * A value computed on the first read and kept (Kotlin's SynchronizedLazyImpl): the initializer
 * runs once, under lock, or under this object when lock is null.
 */
public final class LazyValue<T> implements kotlin.Lazy<T> {
    private static final Object UNSET = new Object();
    private Computation<? extends T> initializer;
    /**
     * UNSET marks "no value yet", so a computed null still counts as initialized.
     */
    private volatile Object value = UNSET;
    private final Object lock;

    public LazyValue(Computation<? extends T> initializer, Object lock, int mask) {
        this.initializer = initializer;
        this.lock = lock != null ? lock : this;
    }

    @Override
    public T getValue() {
        if (value == UNSET) {
            synchronized (lock) {
                if (value == UNSET) {
                    value = initializer.compute();
                    // Dropping the initializer after success frees what it holds. If compute
                    // throws, value stays UNSET and the next read runs it again.
                    initializer = null;
                }
            }
        }
        return (T) value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}

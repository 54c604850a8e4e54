package app.ui;

/**
 * Marker interface carrying a result type.
 */
public abstract interface ValueHolder<R> {
}

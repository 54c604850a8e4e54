/*
 * Yields a value of type R from compute(), taking no arguments.
 */
package app.ui;

/**
 * A function of no arguments (Kotlin's Function0).
 */
public interface Computation<R> extends ValueHolder<R> {
    R compute();
}

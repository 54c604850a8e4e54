/*
 * A single abstract method, so a lambda or method reference can stand for it.
 */
package app.ui;

/**
 * Listener for a task's value or failure.
 */
public interface ValueCallback2<T> {
    void accept(T value);
}

/*
 * Each constructor fills one field and leaves the other null, so a failure is told by a non-null
 * exception.
 */
package app.ui;

/**
 * Outcome of a task: a value or the exception it failed with.
 */
public class TaskResult<T> {
    public final T value;
    public final Throwable exception;

    public TaskResult(T value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}

/*
 * A Request is a Task that builds its Runnable only when create is called.
 */
package app.ui;

/**
 * Source of tasks whose work is created when they run.
 */
public class TaskSource {
    public interface Request extends TaskRunner.Task {
        Runnable create();
    }
}

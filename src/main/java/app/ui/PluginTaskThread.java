/*
 * A thread that resets TaskRunner.counter to 0, then builds a request from its task and passes it
 * to the runner; the task must be a TaskSource.Request.
 */
package app.ui;

public class PluginTaskThread extends Thread {
    public PluginTaskThread(TaskRunner pm, String name, TaskRunner.Task action) {
        super(name);
        runner = pm;
        task = action;

    }

    public final TaskRunner runner;
    public final TaskRunner.Task task;

    @Override
    public void run() {
        super.run();
        TaskRunner.counter.set(0);
        runner.execute(((TaskSource.Request) task).create());
    }
}

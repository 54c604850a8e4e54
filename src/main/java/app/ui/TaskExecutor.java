package app.ui;

/** The app's background tasks under the name its callers use. */
public class TaskExecutor extends TaskScheduler {
}

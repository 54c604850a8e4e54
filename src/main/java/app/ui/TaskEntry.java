/*
 * Immutable row value: the constructor checks nothing, so a null key or title is kept as given.
 */
package app.ui;

/** One row of the reward task list: its view type, state (1 done) and key, and its text. */
public class TaskEntry {
    public final int viewType;
    public final int state;
    public final String key;
    public final String title;

    public TaskEntry(int viewType, int state, String key, String title) {
        this.viewType = viewType;
        this.state = state;
        this.key = key;
        this.title = title;
    }
}

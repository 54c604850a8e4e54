/*
 * Writes the last reward task status and count under two fixed keys through PrefUtils. Each call
 * overwrites the previous value, and nothing here reads them back.
 */
package app.ui;

/** The reward task state the app last heard: its status and how many tasks were done. */
public class TaskPrefs {
    public static final String KEY_STATUS = "reward_task_status";
    public static final String KEY_COUNT = "reward_task_count";

    public static void setStatus(int status) {
        PrefUtils.putInt(KEY_STATUS, status);
    }

    public static void setCount(int count) {
        PrefUtils.putInt(KEY_COUNT, count);
    }
}

/*
 * A scheduler task that forwards to the `StatsReporter` singleton.
 */
package com.qihoo.antispam.holmes.stats;

import android.content.Context;

/** Hands the device stats snapshot to {@link StatsReporter} at its interval. */
public class DispatchTask extends TaskScheduler.Task {
    public static DispatchTask instance;

    public static DispatchTask getInstance() {
        if (instance == null) {
            instance = new DispatchTask();
        }
        return instance;
    }

    /**
     * Starts the reporter with the interval and context; it schedules nothing itself.
     */
    public void init(int intervalMillis, Context context) {
        StatsReporter.getInstance().start(intervalMillis, context);
    }

    @Override
    public boolean canRun() {
        // `canRun` and `execute` simply delegate, so the reporter decides when a run happens and
        // what it returns.
        return StatsReporter.getInstance().canRun();
    }

    @Override
    public int execute() {
        return StatsReporter.getInstance().execute();
    }
}

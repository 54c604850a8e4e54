/*
 * Gathers report sections: init registers and attaches the reporters, then collect has each one
 * write its part to the same writer in list order.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Writes the parts of a crash report, each by its reporter, into one report. */
public class CrashCollector {
    public final List<BaseReporter> reporters = new ArrayList<>();

    public void init(Context context, CrashManager.Kind kind) {
        // Each call adds another CrashReporter2, so calling init twice would write that section
        // twice.
        reporters.add(new CrashReporter2());
        for (BaseReporter reporter : reporters) {
            // Every reporter gets the shared manager's current callback, so setCallback must run
            // before init for reporters to see it.
            reporter.attach(context, CrashManager.getInstance(context).callback);
        }
    }

    /**
     * Must follow init; on a fresh collector the list is empty and nothing is written.
     */
    public void collect(int category, Thread thread, Object origin, BaseReporter.ReportWriter out) {
        for (BaseReporter reporter : reporters) {
            reporter.writeReport(category, thread, origin, out);
        }
    }
}

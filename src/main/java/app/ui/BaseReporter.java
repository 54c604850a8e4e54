/*
 * Subclasses set themselves up in attach() from the context and report settings, then write their
 * part in writeReport(). formatEntry joins a name and a value into one line, so pid and 42 give
 * pid: 42.
 */
package app.ui;

import android.content.Context;

import java.io.IOException;

/** One part of a crash report, written by the crash SDK's collector into the report. */
public abstract class BaseReporter {

    /** The crash report's writer: appends to the report file in the folder it is given. */
    public static class ReportWriter extends app.ui.ReportWriter {
        /**
         * The nested class shares the outer ReportWriter's simple name, so it extends that class
         * by its full name.
         */
        public ReportWriter(String path) throws IOException {
            super(path);
        }
    }

    public static String formatEntry(String name, String value) {
        return name + ": " + value;
    }

    public abstract void attach(Context context, ReportSettings settings);

    public abstract void writeReport(int category, Thread thread, Object origin, ReportWriter out);
}

/*
 * Turns an int event id into its decimal string and counts that string through ReportClient.
 */
package app.ui;

import com.qihoo360.mobilesafe.report.ReportClient;

/** Counts each reported event id with the stats SDK. */
public class EventReporter {

    public static void report(int id) {
        ReportClient.countReport(String.valueOf(id));
    }
}

/*
 * Sends one count event named by the id's decimal text, with a single key and value: key "x", id 7
 * and value 3 give event "7" with x=3.
 */
package app.ui;

import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.Collections;

/** Hands each value recorded for a stat id, under its key, to the stats SDK. */
public class StatRecorder {

    public static void record(String key, int id, int value) {
        ReportClient.countReport(String.valueOf(id), Collections.singletonMap(key, String.valueOf(value)));
    }
}

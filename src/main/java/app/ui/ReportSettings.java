/*
 * Callbacks the crash SDK makes on its host. Most take the same type, crash thread and crash data
 * trio, so a host can key every answer about one crash on them. getKey, getTag, isEnabled and
 * onCounters take no crash at all.
 */
package app.ui;

import java.util.Map;

/**
 * What the crash SDK asks its host about each crash: whether and how to report it, the report's
 * name and extra lines, and what to do when the report is written.
 */
public interface ReportSettings {
    /** NORMAL writes the full report; LIMITED writes only the crash's hash and extra lines. */
    enum Mode {
        NORMAL, LIMITED
    }

    Map<String, String> getExtraInfo(int type, Thread crashThread, Object crashData);

    String getReportName(int type, Thread crashThread, Object crashData);

    Mode getReportMode(int type, Thread crashThread, Object crashData);

    void onCrash(int type, Thread crashThread, Object crashData);

    boolean shouldReport(int type, Thread crashThread, Object crashData);

    String getKey();

    String getTag();

    void onCounters(int[] first, int[] second, int[] third);

    /** Whether the SDK may upload without being asked to. */
    boolean isEnabled();

    Map<String, String> getExtraFields(int type, Thread crashThread, Object crashData);

    /**
     * Besides the usual trio, this call also gets a detail string and a Mode.
     */
    void onReportFinished(int type, String detail, Mode mode, Thread crashThread, Object crashData);
}

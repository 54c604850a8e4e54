/*
 * Singleton with a volatile enabled switch and a static debug flag; trackEvent forwards events to
 * ReportClient.countReport.
 */
package app.ui;

import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.Map;

/** Whether views are preloaded, the debug log switch, and the preload events it counts. */
public class PreloadManager {
    public static final PreloadManager INSTANCE = new PreloadManager();
    public static boolean debug = false;
    public volatile boolean enabled = true;

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    public static void trackEvent(String id, Map<String, String> data, boolean now) {
        // The now flag is ignored, so every event goes to countReport the same way.
        ReportClient.countReport(id, data);
    }
}

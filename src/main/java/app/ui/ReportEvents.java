/*
 * Fixed set of report events, each carrying the string key sent when that event is counted.
 */
package app.ui;

/**
 * The events that the reporting bootstrap counts, by key.
 */
public enum ReportEvents {
    INIT("report_init"),
    INIT_PERSISTENT("report_init_persistent"),
    WAITING("report_waiting"),
    READY("report_ready"),
    READY_BROADCAST("report_ready_broadcast"),
    START_PERSISTENT("report_start_persistent"),
    OAID("report_oaid"),
    /**
     * Only this constant is in lower camel case; name() and valueOf see it exactly as written.
     */
    broadcastReceived("report_broadcast_received");

    public final String key;

    ReportEvents(String key) {
        this.key = key;
    }
}

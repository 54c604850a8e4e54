package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts each reported event id, for the stats upload. */
public class EventReporter {
    public static final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

    public static void report(int id) {
        counts.merge(id, 1, Integer::sum);
    }
}

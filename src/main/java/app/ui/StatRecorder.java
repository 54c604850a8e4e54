package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the latest value recorded for each stat id under its key, for the stats upload. */
public class StatRecorder {
    public static final Map<String, Integer> values = new ConcurrentHashMap<>();

    public static void record(String key, int id, int value) {
        values.put(key + ":" + id, value);
    }
}

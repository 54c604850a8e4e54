/*
 * A process-wide map from event name to extra JSON fields. EventRecorder.Record merges the entry
 * for its own name into every new record.
 */
package com.qihoo.sdk.report.common;

import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Extra fields sent along with an event, by event name.
 */
public class EventExtras {
    public static final ConcurrentHashMap<String, JSONObject> extras = new ConcurrentHashMap<>();

    public static void put(String name, JSONObject extra) {
        extras.put(name, extra);
    }

    public static JSONObject get(String name) {
        return extras.get(name);
    }
}

/*
 * Keeps recorded events in memory until an uploader removes them. Each record copies the caller's
 * JSON fields and then the EventExtras entry for its name into one map. The labeled and timed
 * variants add their own field to the record just appended. They can rely on it being last because
 * every method holds the recorder's lock. Uploaders walk a snapshot and remove each record once it
 * is sent, so records added in the meantime stay.
 */
package com.qihoo.sdk.report.event;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.EventExtras;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the recorded events until they are uploaded.
 */
public class EventRecorder {

    /** One recorded event: its name, fields and upload level. */
    public static class Record {
        public final String name;
        public final Map<String, Object> data = new HashMap<>();
        public final QHStatAgent.DataUploadLevel level;

        public Record(String name, JSONObject fields, QHStatAgent.DataUploadLevel level) {
            this.name = name;
            this.level = level;
            put(fields);
            // Extras are put after the fields, so on a key clash the extra wins: fields {a:1} with
            // extras {a:2} leave a=2.
            put(EventExtras.get(name));
        }

        void put(JSONObject fields) {
            if (fields != null) {
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, fields.opt(key));
                }
            }
        }
    }

    public final List<Record> records = new ArrayList<>();

    public synchronized void recordEvent(Context context, String name, String label, JSONObject fields, QHStatAgent.DataUploadLevel level) {
        Record record = new Record(name, fields, level);
        if (label != null) {
            // The label goes in after the fields and extras, so it replaces any field named label.
            record.data.put("label", label);
        }
        records.add(record);
    }

    public synchronized void recordLabeledEvent(Context context, String name, String label, String extra, JSONObject fields, QHStatAgent.DataUploadLevel level) {
        recordEvent(context, name, label, fields, level);
        if (extra != null) {
            // recordEvent locks the same monitor, which this thread already holds, so the last
            // element is the record just added.
            records.get(records.size() - 1).data.put("extra", extra);
        }
    }

    public synchronized void recordTimedEvent(Context context, String name, JSONObject fields, long duration, QHStatAgent.DataUploadLevel level) {
        recordEvent(context, name, null, fields, level);
        // The duration is put last, so it replaces any field named duration.
        records.get(records.size() - 1).data.put("duration", duration);
    }

    public synchronized List<Record> snapshot() {
        // Returns a copy, so callers can iterate while remove changes the list.
        return new ArrayList<>(records);
    }

    public synchronized void remove(Record record) {
        records.remove(record);
    }
}

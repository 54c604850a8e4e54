/*
 * Starts the stats SDK and records events for upload. init must come first: it stores the
 * application context that onReady, getM2 (through DeviceIdUtils) and the upload scheduler read,
 * then sets up the event store and the triggers. Uploads start at init only when ready is true,
 * otherwise on a later onReady call. onEvent stores each event at level L5 and then nudges the
 * scheduler.
 */
package com.qihoo.sdk.report;

import android.content.Context;

import com.qihoo.sdk.report.common.CommonUtils;
import com.qihoo.sdk.report.common.DeviceIdUtils;
import com.qihoo.sdk.report.common.HashUtils;
import com.qihoo.sdk.report.event.EventManager;
import com.qihoo.sdk.report.trigger.TriggerManager;
import com.qihoo.sdk.report.upload2.UploadScheduler;

import org.json.JSONObject;

import java.util.Map;

/**
 * The stats SDK's entry: init, counted events, the channel and the device's m2 id.
 */
public class QHStatAgent {

    /** Set by the host before init (by reflection); turns the SDK's logging on. */
    public static boolean isDebug;
    public static Context context;
    public static String appKey;

    /** How urgently recorded data is uploaded; other processes send it by name. */
    public enum DataUploadLevel {
        L1, L2, L3, L4, L5
    }

    public static void init(Context context, String appKey, boolean ready) {
        // The application context is stored so this static field does not keep an activity alive.
        QHStatAgent.context = context.getApplicationContext();
        QHStatAgent.appKey = appKey;
        EventManager.init(context);
        TriggerManager.getInstance(context);
        if (ready) {
            onReady();
        }
    }

    /** The host's tracker is ready: uploads start. */
    public static void onReady() {
        UploadScheduler.getInstance(context).start3(0);
    }

    public static void onEvent(Context context, String id, Map<String, String> data) {
        EventManager.init(context);
        EventManager.getRecorder().recordEvent(context, id, null,
                data == null ? new JSONObject() : new JSONObject(data), DataUploadLevel.L5);
        CommonUtils.notifyDataChanged(context, false);
    }

    public static String getChannel(Context context) {
        return CommonUtils.getChannel(context);
    }

    public static String getM2(Context context) {
        // The id comes from the context that init stored, not from the argument.
        return HashUtils.hash(DeviceIdUtils.getDeviceId());
    }
}

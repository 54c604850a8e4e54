/*
 * Both overloads end in the stats agent's onEvent with the application context; the one-argument
 * form passes null fields.
 */
package com.qihoo360.mobilesafe.report;

import com.qihoo.sdk.report.QHStatAgent;
import com.tencent.MISS.FenshenApplication;

import java.util.Map;

/**
 * The app's door to the stats SDK: counts an event, with its fields.
 */
public class ReportClient {

    public static void countReport(String id) {
        countReport(id, null);
    }

    public static void countReport(String id, Map<String, String> data) {
        QHStatAgent.onEvent(FenshenApplication.appContext, id, data);
    }
}

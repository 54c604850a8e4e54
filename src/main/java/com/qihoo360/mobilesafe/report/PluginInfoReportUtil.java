/*
 * Builds one flat map holding the changed flag plus one name-to-process entry per plugin, and
 * counts it as a single plugin_info event.
 */
package com.qihoo360.mobilesafe.report;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.util.HashMap;

/**
 * Reports the installed plugins and the process each runs in.
 */
public class PluginInfoReportUtil {
    public static final String EVENT = "plugin_info";

    public static void reportPluginInfo(boolean changed) {
        HashMap<String, String> data = new HashMap<>();
        data.put("changed", String.valueOf(changed));
        for (PluginInfo info : RePlugin.getPluginInfoList()) {
            // Plugin names are the keys, so when two plugins share a name, only the later one's
            // process is kept.
            data.put(info.getName(), String.valueOf(info.process));
        }
        ReportClient.countReport(EVENT, data);
    }
}

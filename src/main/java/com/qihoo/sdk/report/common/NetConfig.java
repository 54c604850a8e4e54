/*
 * The upload server URL, read once from a system property when the class loads.
 */
package com.qihoo.sdk.report.common;

/**
 * Where the stats SDK uploads to: the setting `qhstat.server` (a URL), empty when not set.
 */
public class NetConfig {
    public static String serverUrl = System.getProperty("qhstat.server", "");
}

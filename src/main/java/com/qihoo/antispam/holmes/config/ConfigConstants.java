/*
 * Fixed report names and the server address.
 */
package com.qihoo.antispam.holmes.config;

/** Fixed names of the SDK's reports; the report server's address comes from a setting. */
public class ConfigConstants {
    /** The system property that gives the report server's address. */
    public static final String SERVER_URL_SETTING = "holmes.server.url";
    /**
     * Read once when the class loads, so setting the property later has no effect. It is "" when
     * the property is unset.
     */
    public static final String SERVER_URL = System.getProperty(SERVER_URL_SETTING, "");
    public static final String APP_ID = HolmesConfig.SDK_NAME;
    public static final String deviceIdKey = "deviceId";
    /**
     * Used as a file name only; the folder is chosen by the writer.
     */
    public static final String reportFilename = "holmes_load_error.txt";
}

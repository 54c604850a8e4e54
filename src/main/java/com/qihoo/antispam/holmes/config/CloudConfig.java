/*
 * Holds the config text in use before any cloud config.
 */
package com.qihoo.antispam.holmes.config;

/** The config in force before any cloud config was kept. */
public class CloudConfig {
    /**
     * An empty JSON object; it is a mutable static field.
     */
    public static String configJson = "{}";
}

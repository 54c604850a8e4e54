/*
 * Settings the host can change after init.
 */
package com.qihoo.antispam.holmes.config;

/** Settings the host may change after init; a null field leaves the setting as it is. */
public class RuntimeConfig {
    /**
     * Boxed, so it can be left null.
     */
    public Boolean mOfflineMode;
}

/*
 * Build settings passed into init.
 */
package com.qihoo.antispam.holmes.config;

/** Build settings HolmesSdk hands to the config: the SDK tag and the report header prefix. */
public class ConfigParams {
    /**
     * Both fields stay null until the caller sets them.
     */
    public String tag;
    public String headerPrefix;
}

/*
 * Compile-time switches and the app key of the reporting features. QDAS_TEST_SERVER alone is read
 * at class load, from the same system property as NetConfig.
 */
package com.qihoo360;

/**
 * Build-time switches and keys of the reporting SDKs.
 */
public class AppConfigHelper {
    public static final String QDAS_APP_KEY = "fenshen";
    public static final boolean QDAS_ENABLE = true;
    public static final boolean HOLMES_ENABLE = true;
    /** Points the SDKs at the test server; a release build keeps it off. */
    public static final boolean HOLMES_TEST_COVERAGE = false;
    public static final String QDAS_TEST_SERVER = System.getProperty("qhstat.server", "");
    public static final boolean AD_CLICK_ATTRIBUTE_ENABLE = true;
}

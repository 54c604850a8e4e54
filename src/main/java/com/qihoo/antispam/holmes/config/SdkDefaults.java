/*
 * Build defaults that the SDK reads.
 */
package com.qihoo.antispam.holmes.config;

/** The SDK's build defaults. */
public class SdkDefaults {
    public static boolean useProvider = false;
    /**
     * Both strings are copied once when this class loads. Later changes to the source fields do
     * not reach them.
     */
    public static String buildSetting = HolmesConfig.SDK_NAME;
    public static String buildOption = GlobalConfig.sdkSignature;
    public static String defaultProductId = GlobalConfig.sdkVersionCode;
    /** 0: the storage keeps its own store; 1: it is replaced by a new PrefStore. */
    public static int storageMode = 0;
}

/*
 * Holds process-wide static defaults: SDK version strings, server addresses, cache and statistics
 * intervals, and counters. ConfigBuilder overwrites the cloud, plog and elog addresses when the
 * host supplies them, so readers see host values only after a ConfigBuilder has been constructed.
 * Both interval fields are one hour, 3600 * 1000 ms.
 */
package com.qihoo.antispam.holmes.config;

public class GlobalConfig {

    /** 是否Debug版本 */
    public static boolean debugFlag = false;

    /** SDK版本名称 */
    public static String sdkVersionName = "1.4.0.0";

    /** SDK版本编号 */
    public static String sdkVersionCode = "1400";

    /** SDK签名 */
    public static String sdkSignature = "88575aab_1400";

    public static int sessionCount = 0;

    /* 配置、上传地址 start */

    /** 统计分析服务器地址 */
    public static String cloudServerUrl = "";

    /** 设备配置请求地址 */
    public static String deviceConfigUrl = "http://config-host.example/su/deviceconf";

    /** 配置的缓存时间 */
    public static int configCacheInterval = 3600 * 1000;

    /** 日志分析服务器地址 */
    public static String plogServerUrl = "https://stats-host.example/pstat/plog.php";

    /** 错误日志分析服务器地址 */
    public static String elogServerUrl = "https://stats-host.example/pstat/elog.php";

    /** 日志分析服务器https地址 */
    public static String plogFallbackUrl = "https://stats-host.example/pstat/plog.php";

    /** 日志分析服务器http地址 */
    public static String plogHttpUrl = "http://stats-host.example/pstat/plog.php";

    public static String deviceInfoUrl = "https://config-host.example/su/deviceinfo";

    public static String exceptionUrl = "https://config-host.example/pstat/exception";

    /** 统计周期 */
    public static int statIntervalMs = 3600 * 1000;

    /* 配置、上传地址 end */

    public static int sendRetryCount = 0;

    public static boolean initialized = false;

}

/*
 * Plain holder of host-chosen SDK settings, filled in by the caller and then read by
 * ConfigBuilder's constructor. That constructor copies each value and turns an empty organization
 * or product id into an empty string here as well.
 */
package com.qihoo.antispam.holmes.config;

public class HolmesConfig {

    /** SDK名称标识 */
    public final static String SDK_NAME = "holmes";

    /** 实例ID更新存储key */
    public final static String UPDATE_INSTANCE_ID_KEY = "uIid";
    /** 版本号更新存储key */
    public final static String UPDATE_VERSION_KEY = "uVer";

    /** 测试服务器开关 */
    public boolean mTestServerMode = false;
    /** 测试环境统计服务器 */
    public String mTestServerUrl;
    /** 测试环境日志服务器 */
    public String mTestServerUrl_elog;
    /** 生产环境分析服务器地址 */
    public String mcloudserverUrl;
    /** 生产环境信息分析服务器地址 */
    public String mlogserverUrl;
    /** 生产环境错误数据分析服务器地址 */
    public String melog_Server_url;
    /** 日志开关 */
    public boolean mEnableLog;

    /** 当前Application的Appkey */
    public String mAppkey;
    /** 当前Application的VersionCode */
    public String mAppVersionCode;
    /** 当前Application的ChannelId */
    public String mChannel;
    /** 是否开启Debug日志 */
    public boolean mDebugMode;
    /** 组织id */
    public String mGorganization;
    /** 产品id */
    public String mProductId;

    /**
     * 是否等待云配置。
     * 默认为false.
     */
    public boolean mWaitCloudConfig;

    /**
     * Copied into ConfigBuilder.offlineMode, a volatile field, which can change later without
     * affecting this object.
     */
    public boolean mOfflineMode;
    /** 本地配置模式 */
    public boolean mLocalConfig;

    /** 关闭activity日志 */
    public boolean NoTrackingActivity;

    /** 开启手机IMEI */
    public boolean is_open_imei;
}

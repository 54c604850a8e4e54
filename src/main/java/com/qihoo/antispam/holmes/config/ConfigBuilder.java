/*
 * Builds one process-wide settings object for the SDK from the host's HolmesConfig, the
 * ConfigParams and device data. The constructor hashes device identifiers and copies the host
 * settings. It also pushes any supplied production server addresses into GlobalConfig's static
 * fields. Finally it reads or creates a per-install id and an earlier tag in shared preferences.
 * getInstance rejects null arguments and keeps the first object it builds, so the arguments of
 * later calls are ignored.
 */
package com.qihoo.antispam.holmes.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.qihoo.antispam.device2.DeviceUtil;
import com.qihoo.antispam.device2.HashUtils;
import com.qihoo.antispam.device2.PackageUtils2;
import com.qihoo360.ld.sdk.LDSdk;

import java.util.UUID;

import encoded.text.strings.LookupStrings;

public class ConfigBuilder {

    /**
     * Set only by getInstance; it stays null until a constructor call succeeds.
     */
    public static ConfigBuilder instance;

    /** 上下文 */
    public final Context context;

    /** 本地配置标记 */
    public boolean localConfig;
    public boolean trackingEnabled;

    /** 标识符 */
    public final String sdkTag;

    public final String reportHeader;

    public String deviceIdHash = "";

    /** 设备标识信息生成的md5 */
    public final String deviceFingerprint;

    /** 当前应用的Appkey */
    public final String appKey;

    /** 渠道号 */
    public final String channel;

    /** 调试模式开关 */
    public final boolean debugMode;

    /** 开启手机IMEI */
    public final boolean openImei;

    /** 应用版本号 */
    public String appVersionCode = "";

    /** 组织id */
    public String organization = "";
    /** 产品id */
    public String productId = "";
    public final String packageName;
    /** 厂商 */
    public String manufacturer = "";

    /** 设备型号 */
    public String deviceModel = "";

    public final String versionName;

    /** 测试服务器的使用标记 */
    public final boolean testServerMode;

    /** 是否等待云配置 */
    public final boolean waitCloudConfig;
    public int maxRetryCount;

    /** 错误累计 */
    public int errorCount = 0;

    /** 错误标记 */
    public String errorTag = "";

    /** 日志级别 */
    public int logLevel = 1;

    /** 离线模式 */
    public volatile boolean offlineMode;

    /** 是否隐藏访问信息 */
    public final boolean noTrackingActivity;
    public long firstLaunchTime = 0;

    /** 测试服务器地址 */
    public final String testServerUrl;

    /** 测试服务器错误日志地址 */
    public final String testServerElogUrl;

    /** 分析服务器地址 */
    public final String cloudServerUrl;
    /** 日志分析服务器地址 */
    public final String logServerUrl;

    public final String elogServerUrl;

    /** 存储版本信息 */
    public Integer storedCode;

    /** 启动标记 */
    public volatile boolean sdkReady = true;
    /** 单次发送日志的条数 */
    public volatile Integer uploadBatchSize = 3;

    public final String installId;

    public long lastConfigTime = 0;
    public long lastLogTime = 0;
    public int sendFailCount = 0;
    /** 日志上传频率 */
    public long uploadIntervalMs = 5000;
    /** The storage cannot keep data: the SDK does not start. */
    public boolean blocked;
    /** The native load-failure report is not saved to a file. */
    public boolean disableFileSave;


    /**
     * Besides filling its own fields, the constructor writes to the caller's HolmesConfig, to
     * GlobalConfig's static addresses and to shared preferences.
     */
    public ConfigBuilder(Context ctx, HolmesConfig holmesConfig, ConfigParams advConfig)
            throws PackageManager.NameNotFoundException {

        context = ctx;
        deviceIdHash = "";
        final String imei = DeviceUtil.getImei(ctx);
        final String deviceId = LDSdk.getDeviceId();
        final String androidId = DeviceUtil.getAndroidId(ctx);

        // Missing identifiers become empty strings so the concatenation below never contains the
        // text null; with no IMEI, for example, the fingerprint is the digest of deviceId +
        // androidId alone.
        final String realImei = TextUtils.isEmpty(imei) ? "" : imei;
        final String realDeviceId = TextUtils.isEmpty(deviceId) ? "" : deviceId;
        final String realAndroidId = TextUtils.isEmpty(androidId) ? "" : androidId;

        // deviceIdHash depends only on the LDSdk id, while deviceFingerprint mixes all three ids,
        // so a change in any one of them changes the fingerprint.
        deviceIdHash = HashUtils.digestHex(realDeviceId);
        deviceFingerprint = HashUtils.digestHex(realDeviceId + realImei + realAndroidId);
        packageName = PackageUtils2.getPackageName(ctx);
        versionName = PackageUtils2.getVersionName(ctx);


        appVersionCode = holmesConfig.mAppVersionCode;
        PackageUtils2.setAppVersionCode(ctx, appVersionCode);

        debugMode = holmesConfig.mDebugMode;
        appKey = holmesConfig.mAppkey;
        channel = holmesConfig.mChannel;

        waitCloudConfig = holmesConfig.mWaitCloudConfig;

        offlineMode = holmesConfig.mOfflineMode;
        sdkTag = advConfig.tag;

        noTrackingActivity = holmesConfig.NoTrackingActivity;
        openImei = holmesConfig.is_open_imei;

        // Writes back into the caller's HolmesConfig, so a null organization or product id becomes
        // an empty string there too and the copies below are never null.
        if (TextUtils.isEmpty(holmesConfig.mGorganization)) {
            holmesConfig.mGorganization = "";
        }
        if (TextUtils.isEmpty(holmesConfig.mProductId)) {
            holmesConfig.mProductId = "";
        }

        organization = holmesConfig.mGorganization;
        productId = holmesConfig.mProductId;

        manufacturer = DeviceUtil.getManufacturer();

        deviceModel = DeviceUtil.getModel();

        localConfig = holmesConfig.mLocalConfig;
        localConfig = true;

        testServerMode = holmesConfig.mTestServerMode;
        testServerUrl = holmesConfig.mTestServerUrl;
        testServerElogUrl = holmesConfig.mTestServerUrl_elog;

        cloudServerUrl = holmesConfig.mcloudserverUrl;
        logServerUrl = holmesConfig.mlogserverUrl;
        elogServerUrl = holmesConfig.melog_Server_url;
        // The cloud and log addresses must both be non-empty to replace the GlobalConfig defaults.
        // The log address then serves as both plog addresses, while the plog fallback address
        // keeps its default. The error-log address is replaced on its own.
        if (!TextUtils.isEmpty(cloudServerUrl) && !TextUtils.isEmpty(logServerUrl)) {
            GlobalConfig.cloudServerUrl = cloudServerUrl;
            GlobalConfig.plogServerUrl = logServerUrl;
            GlobalConfig.plogHttpUrl = logServerUrl;
        }

        if (!TextUtils.isEmpty(elogServerUrl)) {
            GlobalConfig.elogServerUrl = elogServerUrl;
        }

        final SharedPreferences sharedPrefs =
                ctx.getSharedPreferences(LookupStrings.prefsName(),
                        Context.MODE_PRIVATE);

        // A stored value of 0 or below, including the -1 returned when the key is missing, leaves
        // storedCode null.
        final int code = sharedPrefs.getInt(LookupStrings.storedCodeKey(), -1);
        if (code > 0) {
            storedCode = code;
        }

        final String instanceIdKey = LookupStrings.instanceIdKey();
        final String instanceId =
                sharedPrefs.getString(instanceIdKey, null);
        // The install id is generated once and persisted, so later constructions and later runs
        // reuse it; apply writes the preference asynchronously.
        if (TextUtils.isEmpty(instanceId)) {
            installId = UUID.randomUUID().toString();
            // Write to preferences
            sharedPrefs.edit()
                    .putString(instanceIdKey, installId).apply();
        } else {
            installId = instanceId;
        }

        // The header is the advConfig prefix, followed by the separator and the stored earlier tag
        // only when that tag exists: prefix P with stored tag T gives P, separator, T, and with no
        // stored tag it gives just P.
        final String prevSdkTag =
                sharedPrefs.getString(LookupStrings.previousTagKey(), null);
        final StringBuilder bufferBuilder = new StringBuilder();
        bufferBuilder.append(advConfig.headerPrefix);
        if (!TextUtils.isEmpty(prevSdkTag)) {
            bufferBuilder.append(LookupStrings.tagSeparator());
            bufferBuilder.append(prevSdkTag);
        }

        reportHeader = bufferBuilder.toString();
    }

    /**
     * 获取全局配置者
     * @param hostContext 需要使用SDK的安卓程序上下文（必填）
     * @param config SDK的发送配置信息（必填）
     * @param params SDK标识等扩展信息参数（必填）
     * @return 配置者对象，当为null是表示未执行成功
     */
    public static ConfigBuilder getInstance(Context hostContext,
            HolmesConfig config, ConfigParams params) {
        // Any null argument returns null without touching instance.
        if (null == hostContext || null == config || params == null) {
            return null;
        }

        // Only the first successful call builds the object. If the constructor throws, the
        // exception is printed, instance stays null and null is returned, so a later call tries
        // again.
        if (instance == null) {
            try {
                instance = new ConfigBuilder(hostContext, config, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return instance;
    }
}

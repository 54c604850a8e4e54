/*
 * Static entry point: init chooses a HolmesContext implementation once, sets the log level, fills
 * channel and product defaults into the caller's HolmesConfig and starts the implementation, all
 * under the class lock. getqcid and updateConfig share that lock and need impl set first; the
 * event methods forward straight to EventReporter without checking impl.
 */
package com.qihoo.antispam.holmes;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.qihoo.antispam.device2.Logger;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.config.ConfigParams;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.config.SdkDefaults;
import com.qihoo.antispam.holmes.report.EventReporter;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;

import encoded.strings.pool.LookupStrings;

/**
 * Holmes：统计功能组件
 */
public class HolmesSdk {

    /**
     * Assigned by init and never cleared; once set, further init calls return early.
     */
    public static HolmesContext impl;

    /**
     * 初始化组件
     *
     * @param context 上下文
     * @param config  配置
     */
    public static void init(Context context, HolmesConfig config)  {
        // impl is assigned before the try, so if its init throws, later init calls still stop at
        // the impl check.
        synchronized (HolmesSdk.class) {
            if (config == null) {
                Logger.error(null, LookupStrings.TFSksᵢˑـᐧʽˋˑˋʾⁱـʾˈᵎkKokz(),
                        LookupStrings.tbUVhᐧﹶˊᴵᵢʽــיʻˈᵢˎDAKXp());
                return;
            }

            if (impl != null) {
                Logger.warn(new Throwable(), LookupStrings.DLgyEˑᴵⁱˈʽיٴיﹳʻˑˆٴˆˏˉﹳﹶˋיGAkjd());
                return;
            }

            // mEnableLog gives level 3, otherwise Integer.MAX_VALUE; mDebugMode then sets 1
            // whatever mEnableLog was.
            if (config.mEnableLog) {
                Logger.logLevel = 3;
            } else {
                Logger.logLevel = Integer.MAX_VALUE;
            }

            if (config.mDebugMode) {
                Logger.logLevel = 1;
            }

            if (SdkDefaults.useProvider) {
                impl = new com.qihoo.antispam.holmes.provider.ProviderHolmesContext();
            } else {
                impl = new DelegatingHolmesContext();
            }

            try {
                ConfigParams configParams = new ConfigParams();
                configParams.tag = SdkDefaults.buildSetting;
                configParams.headerPrefix = SdkDefaults.buildOption;
                // 设置频道
                loadChannel(context, config);
                // The caller's config is changed in place: mWaitCloudConfig is forced true and an
                // empty product id gets the default.
                config.mWaitCloudConfig =true;
                if(TextUtils.isEmpty(config.mProductId)){
                    config.mProductId=SdkDefaults.defaultProductId;
                }
                // EventReporter receives the config before impl.init runs.
                EventReporter.setConfig(ConfigBuilder.getInstance(context, config, configParams));
                impl.init(context, config, configParams);
            } catch (Throwable t) {
                Logger.error(t, t.toString());
            }
        }
    }

    /**
     * Every path returns an empty string; with impl set and a non-empty secret, it also passes the
     * secret to NativeModuleImpl.initnative and logs any failure.
     */
    public static String getqcid(Context context, String accSecret) {
        synchronized (HolmesSdk.class) {
            if (impl == null) {
                Logger.error(null, LookupStrings.gXCaeﹳᴵⁱﹶٴˆﹳﹶˎﾞʼˆˊⁱٴˆXSbWV());
                return "";
            }
            if (TextUtils.isEmpty(accSecret)) {
                Logger.error(null, LookupStrings.eMsuUˊˊﾞʼﹶⁱʾᵔיᵎᐧʽﾞʿʽﹳـʾTCqBx());
                return "";
            }
            try {
                NativeModuleImpl.initnative(context,accSecret);
            } catch (Throwable t) {
                Logger.error(t, LookupStrings.NRWZnʾﾞⁱـˉٴᵔיˉiYcqc());
            }
            return "";
        }
    }


    /**
     * 未设置channel时，从应用meta-data读取
     */
    public static void loadChannel(Context context, HolmesConfig config) {
        // Only acts when mChannel is empty; a missing metaData bundle throws and is logged.
        final String key = LookupStrings.axaDdᵎﾞﹳיˈᴵˎٴʼˊᴵـٴˈˊʾʿـNUpDH();
        try {
            if (TextUtils.isEmpty(config.mChannel)) {
                ApplicationInfo ai = context
                        .getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                String metaChannel = ai.metaData.getString(key);
                if (TextUtils.isEmpty(metaChannel)) {
                    // Bundle.getInt gives 0 for a missing or non-int key, so with no channel entry
                    // at all mChannel becomes "0"; an int entry of 1001 gives "1001".
                    metaChannel = String.valueOf((long) ai.metaData.getInt(key));
                }
                if (!TextUtils.isEmpty(metaChannel)) {
                    config.mChannel = metaChannel;
                }
            }
        } catch (Throwable e) {
            Logger.error(e, LookupStrings.JMFQlᴵˎˆˑـʻᐧʾﹶˆʿʾbuHQw());
        }
    }
    /**
     * 账号退出时调用
     *
     * @param context
     */
    public static void onAccountExit(Context context) {
        // Forwards to EventReporter.reportStartup; this and the event methods below do not check
        // impl.
        EventReporter.reportStartup(context);
    }

    /**
     * 当有账号登录时调用
     */
    public static void onAccountLogin(String metric, int count) {
        EventReporter.sendMetric(metric, count);
    }

    /**
     * 当账号注销登录时调用
     */
    public static void onAccountLogout(String count, int timer) {
        EventReporter.sendCount(count, timer);
    }

    /**
     * 点击广告就调用
     */
    public static void onClickad(String button) {
        EventReporter.trackMessage(button);
    }

    public static void onOrder(String orderId, String button, double amount) {
        EventReporter.sendPair(orderId, button, amount);
    }

    public static void onPause(Context context) {
        EventReporter.reportIfBackground(context);
    }

    public static void onRegister(String account, int channel) {
        EventReporter.sendTimer(account, channel);
    }

    public static void onResume(Context context) {
        EventReporter.reportIfForeground(context);
    }

    /**
     * Logs and returns when impl or runtimeConfig is null; failures from impl.updateConfig are
     * logged, not thrown.
     */
    public static void updateConfig(Context context, RuntimeConfig runtimeConfig)  {
        synchronized (HolmesSdk.class) {
            if (impl == null) {
                Logger.error(null, LookupStrings.VVijAˈˋᵎⁱˈˈﹳˉٴʾʾʾˈﹶXosWz());
                return;
            }
            if (runtimeConfig == null) {
                Logger.error(null, LookupStrings.GWlcyﾞˎٴﹳʻיٴʾٴˊᵎﹳᵔˈnzHEA());
                return;
            }
            try {
                impl.updateConfig(runtimeConfig);
            } catch (Throwable t) {
                Logger.error(t, LookupStrings.VCVIlᵎʾʻˉˎᵔʽʽᵎﹳˈˑᐧᵔﾞdeBZh());
            }
        }
    }

    /**
     * Registers lifecycle tracking with argument 1, where HolmesContextImpl.init passes 0.
     */
    public static void TrackingActivity(Application app)  {
        EventReporter.registerLifecycle(app, 1);
    }
}

package com.tencent.MISS;

import android.app.Application;
import android.content.Context;

import com.dralerio.droidplugin.hook.handle.PluginInstrumentation;
import com.qihoo.news.zt.sdk.ZtAdSDK;
import com.qihoo.antispam.holmes.HolmesSdk;
import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo360.ld.sdk.LDSdk;
import com.qihoo360.mobilesafe.authguidelib.PermissionManager;
import com.qihoo360.mobilesafe.authguidelib.dispatcher.EventReceiver;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginConfig;

import app.ui.ActivityCallbackHub;
import app.ui.AdReportManager;
import app.ui.AppCallback;
import app.ui.AppState;
import app.ui.CrashReporter;
import app.ui.EventBus;
import app.ui.PluginInitializer;
import app.ui.PluginStubInjector;
import app.ui.PluginUpgradeHelper;
import app.ui.PromoConfigStore;
import app.ui.StatsReporter;

/**
 * The app's Application: it holds the process-wide context that the rest of the tree reads.
 */
public class FenshenApplication extends Application {
    public static final String logTag = "Fenshen";

    public static FenshenApplication instance;
    public static Context appContext;
    public static Context d;
    /** Identity hash of the clone activity paused last, 0 for none; and when the re-open bridge last opened. */
    public int restartCount;
    public long launchTime;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        d = appContext;
        AppState.init(appContext);
        CrashReporter.getInstance(this).startCrashHandling();
        EventBus eventBus = new EventBus();
        new StatsReporter().registerListener(eventBus);
        new EventReceiver().register(eventBus);
        PermissionManager.refresh();
        RePlugin.App.onCreate(this, new RePluginConfig().setCallbacks(new PluginUpgradeHelper(this)));
        PluginInstrumentation.setStubInjector(new PluginStubInjector(this));
        ActivityCallbackHub.getInstance().addCallback(AppCallback.getInstance());
        LDSdk.init(this);
        PluginInitializer.application = this;
        AdReportManager.getInstance().initialize();
        PromoConfigStore.loadConfig(this);
        ZtAdSDK.getInstance(this).init();
        HolmesConfig holmes = new HolmesConfig();
        holmes.mcloudserverUrl = holmes.mlogserverUrl = ConfigConstants.SERVER_URL;
        HolmesSdk.init(this, holmes);
    }
}

package com.tencent.MISS;

import android.app.Application;
import android.content.Context;

import com.qihoo.antispam.holmes.HolmesSdk;
import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo360.ld.sdk.LDSdk;

/**
 * The app's Application: it holds the process-wide context that the rest of the tree reads.
 */
public class FenshenApplication extends Application {
    public static final String logTag = "Fenshen";

    public static FenshenApplication instance;
    public static Context appContext;
    public static Context d;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        d = appContext;
        LDSdk.init(this);
        HolmesConfig holmes = new HolmesConfig();
        holmes.mcloudserverUrl = holmes.mlogserverUrl = ConfigConstants.SERVER_URL;
        HolmesSdk.init(this, holmes);
    }
}

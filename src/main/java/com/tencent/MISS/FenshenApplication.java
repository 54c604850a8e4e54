package com.tencent.MISS;

import android.app.Application;
import android.content.Context;

import com.qihoo360.mobilesafe.authguidelib.PermissionManager;
import com.qihoo360.mobilesafe.authguidelib.dispatcher.EventReceiver;

import app.ui.AppState;
import app.ui.EventBus;
import app.ui.StatsReporter;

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
        AppState.init(appContext);
        EventBus eventBus = new EventBus();
        new StatsReporter().registerListener(eventBus);
        new EventReceiver().register(eventBus);
        PermissionManager.refresh();
    }
}

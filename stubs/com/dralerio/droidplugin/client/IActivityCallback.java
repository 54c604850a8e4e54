package com.dralerio.droidplugin.client;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stands in for the container's callback interface through which a launching clone reports its progress. */
public interface IActivityCallback extends IInterface {
    void onActivityCreate();

    boolean onActivityDestroy();

    boolean onActivityFirstFrame(ActivityInfo info);

    void onActivityResume();

    void onApplicationCreate(String packageName, String processName);

    void onColdLaunch(boolean dralerioLaunch, Intent originIntent, String packageName, String targetActivity, boolean chooser);

    void onLaunchActivity();

    abstract class Stub extends Binder implements IActivityCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

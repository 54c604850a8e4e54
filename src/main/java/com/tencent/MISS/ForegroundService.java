/*
 * Shows the foreground notification as soon as the service is created; onBind returns null, so the
 * service cannot be bound.
 */
package com.tencent.MISS;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ui.NotificationHelper;

/** Keeps the app in the foreground with its notification, which opens the launch screen. */
public class ForegroundService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationHelper.showForeground(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

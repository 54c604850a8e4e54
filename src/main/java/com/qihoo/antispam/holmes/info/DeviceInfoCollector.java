/*
 * Reports whether this app's own process is currently in the foreground, as a three-valued int.
 */
package com.qihoo.antispam.holmes.info;

import android.app.ActivityManager;
import android.content.Context;

/** Whether the app's process is in the foreground. */
public class DeviceInfoCollector {

    /** 1 when the app's process is in the foreground, 0 when not, -1 when unknown. */
    public static int isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service or its process list the state is unknown, so the method returns -1.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return -1;
        }
        // `getRunningAppProcesses` is called a second time here. The list is matched by this
        // process's pid.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                // Only exact foreground importance counts. Visible or service importance gives 0.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 0;
            }
        }
        // 0 when this process does not appear in the list.
        return 0;
    }
}

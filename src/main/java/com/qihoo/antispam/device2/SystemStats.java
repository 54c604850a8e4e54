/*
 * Reads battery status, total RAM and storage sizes of the device through platform services. The
 * storage figures come from `StatFs` on the data and external storage directories, in bytes.
 */
package com.qihoo.antispam.device2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

/** Battery, memory and storage figures of the device. */
public class SystemStats {

    public static int getBatteryStatus(Context context) {
        // A null receiver returns the current sticky battery intent without registering anything.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // -1 when there is no sticky intent, or the intent has no status extra.
        return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    }

    public static long getTotalRam(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // In bytes.
        return info.totalMem;
    }

    public static long getTotalRom(Context context) {
        // The context argument is unused by this and the two methods below.
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public static long getTotalSdCard(Context context) {
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes();
    }

    public static long getAvailableExternalMemory(Context context) {
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
    }
}

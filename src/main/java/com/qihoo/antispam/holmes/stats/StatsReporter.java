/*
 * Samples device state into a JSON object and appends it to a pending array that is also written
 * to a file. The sample covers screen density, cameras, battery, storage sizes, CPU info, and call
 * and ring volumes. As a TaskRunner task, canRun gates on the time since the last stored sample
 * and execute takes a sample. start must be called first: it reloads the pending array from the
 * file, marks the reporter started and takes an immediate sample. clearPendingData empties both
 * memory and file.
 */
package com.qihoo.antispam.holmes.stats;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.qihoo.antispam.collect.CameraInfo;
import com.qihoo.antispam.collect.DeviceOrientation;
import com.qihoo.antispam.device2.DeviceUtil;
import com.qihoo.antispam.device2.FileStore;
import com.qihoo.antispam.device2.Logger;
import com.qihoo.antispam.device2.SystemStats;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import encoded.text.strings.LookupStrings;

public class StatsReporter extends TaskRunner.Task {

    public static StatsReporter instance;

    public Context context;

    public int intervalMs;

    public long lastReportTime = 0;

    public JSONArray pendingData;

    public boolean started = false;

    /**
     * Lazily creates the one shared reporter; it stays inactive until start is called.
     */
    public static StatsReporter getInstance() {
        if (null == instance) {
            instance = new StatsReporter();
        }
        return instance;
    }

    @Override
    public boolean canRun() {
        // With lastReportTime 0 this is true at once; with an interval of 60000 and a sample at
        // time t, the next run is allowed from t + 60000. lastReportTime advances only after a
        // sample is stored, so a JSON failure lets the next check retry.
        return (System.currentTimeMillis() - lastReportTime) >= intervalMs;
    }

    private void reportStats() {
        // Skipped until start has set the context and pending array that this method uses.
        if (!started) {
            return;
        }
        final AudioManager mAudioManager =
                (AudioManager) this.context
                        .getSystemService(LookupStrings.audioServiceName());
        DeviceOrientation.get(context).getTracker().update();

        IntentFilter iFilter = new IntentFilter(LookupStrings.batteryChangedAction());

        // Registering a null receiver for the sticky battery broadcast just returns the last
        // battery intent without registering anything.
        Intent battery = this.context.registerReceiver(null, iFilter);
        int level =
                battery.getIntExtra(LookupStrings.batteryLevelExtra(), -1);
        int scale =
                battery.getIntExtra(LookupStrings.batteryScaleExtra(), -1);

        final long now = System.currentTimeMillis();
        final double density = DeviceUtil.getDensity();
        final float scaledDensity = DeviceUtil.getScaledDensity(this.context);
        final JSONArray cameraInfo = CameraInfo.collect(context);
        final int batteryStatus = SystemStats.getBatteryStatus(this.context);
        final long totalRamSize = SystemStats.getTotalRam(this.context);
        final long totalRomSize = SystemStats.getTotalRom(this.context);
        final long totalSdCardSize = SystemStats.getTotalSdCard(this.context);
        final long availableExternalMemorySize = SystemStats.getAvailableExternalMemory(this.context);
        final int dpi = DeviceUtil.getDpi(this.context);
        final int voiceVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        final int ringVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);

        final String cpuInfo = DeviceUtil.getCpuInfo(this.context);
        // Level and scale are joined as text rather than divided: 45 and 100 give 45, separator,
        // 100, and missing extras appear as -1.
        final String batteryLevel = (level + LookupStrings.batterySeparator() + scale);

        final JSONObject data = new JSONObject();

        try {
            data.put(LookupStrings.densityKey(), density);
            data.put(LookupStrings.scaledDensityKey(), scaledDensity);
            data.put(LookupStrings.cameraInfoKey(), cameraInfo);
            data.put(LookupStrings.batteryStatusKey(), batteryStatus);
            data.put(LookupStrings.totalRamKey(), totalRamSize);
            data.put(LookupStrings.totalRomKey(), totalRomSize);
            data.put(LookupStrings.totalSdCardKey(), totalSdCardSize);
            data.put(LookupStrings.availableExternalMemoryKey(),
                    availableExternalMemorySize);
            data.put(LookupStrings.cpuInfoKey(), cpuInfo);
            data.put(LookupStrings.timestampKey(), now);
            data.put(LookupStrings.batteryKey(), batteryLevel);
            data.put(LookupStrings.dpiKey(), dpi);
            data.put(LookupStrings.voiceVolumeKey(), voiceVolume);
            data.put(LookupStrings.ringVolumeKey(), ringVolume);
            // Appending holds the same lock that clearPendingData holds while it replaces the
            // array.
            synchronized (this) {
                pendingData.put(data);
            }

            // The whole accumulated array is written each time, so the file mirrors pendingData
            // and grows with every sample until cleared.
            FileStore.write(LookupStrings.statsWriteFileName(),
                    pendingData.toString().getBytes(), true);

            this.lastReportTime = System.currentTimeMillis();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int execute() {
        reportStats();
        return 0;
    }

    @Override
    public boolean onResult(Object result) {
        return false;
    }

    /**
     * Changes how often canRun allows a sample; takes effect at the next check.
     */
    public void setInterval(int intervalMillis) {
        this.intervalMs = intervalMillis;
    }

    /**
     * A second call is ignored, so a later interval must go through setInterval and the context
     * cannot be replaced.
     */
    public void start(final int intervalMillis, final Context ctx) {
        if (this.started) {
            return;
        }
        this.intervalMs = intervalMillis;
        this.context = ctx;
        try {
            byte[] data =
                    FileStore.read(LookupStrings.statsReadFileName(), true);
            if (null != data) {
                Logger.debug(null, (LookupStrings.loadedLengthMessage() + data.length), new Object[0]);
                // Data of one byte or less is treated as empty and unparsable JSON is caught
                // below; in both cases a fresh array replaces the missing one.
                if (data.length > 1) {
                    pendingData = new JSONArray(new String(data));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == pendingData) {
            pendingData = new JSONArray();
        }
        this.started = true;
        this.reportStats();
    }

    public JSONArray getPendingData() {
        return pendingData;
    }

    /**
     * Swapping in a new array and deleting the file under the lock means later samples start a new
     * file.
     */
    public void clearPendingData() {
        synchronized (this) {
            pendingData = new JSONArray();
            FileStore.delete(LookupStrings.statsDeleteFileName(), true);
        }
    }
}

/*
 * Keeps one process-wide set of collectors: a sensor collector, a telephony collector and a
 * polling timer. `getInstance` builds them once from the application context. `CollectTimer.start`
 * schedules a repeating poll on the telephony poll state's timer. Each poll records the call state
 * and appends the current sensor samples to that state's record list. Poll count, error count,
 * last state and records are all shared through the poll state object.
 */
package com.qihoo.antispam.device;

import android.content.Context;

import java.util.TimerTask;

/**
 * Owns the collectors of one process and the timer that polls them.
 */
public class DeviceManager {
    public static DeviceManager instance;
    public final SensorCollector sensorCollector;
    public final TelephonyCollector telephonyCollector;
    /**
     * Inner class instance, so each poll can reach this manager's two collectors directly.
     */
    public final CollectTimer timer = new CollectTimer();

    public DeviceManager(Context context) {
        sensorCollector = new SensorCollector(context);
        telephonyCollector = new TelephonyCollector(context);
    }

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceManager(context.getApplicationContext());
        }
        return instance;
    }

    public SensorCollector getSensorCollector() {
        return sensorCollector;
    }

    public TelephonyCollector getTelephonyCollector() {
        return telephonyCollector;
    }

    public CollectTimer getTimer() {
        return timer;
    }

    /** Every interval, the sensor samples are moved into the poll state's records. */
    public class CollectTimer {
        public boolean started;

        /**
         * Only the first call schedules anything; later calls return even if they pass a different
         * interval. The first poll runs after one full interval, not at once.
         */
        public synchronized void start(long intervalMillis) {
            if (started) {
                return;
            }
            started = true;
            final TelephonyCollector.PollState state = telephonyCollector.getState();
            state.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    poll(state);
                }
            }, intervalMillis, intervalMillis);
        }

        public void poll(TelephonyCollector.PollState state) {
            // Locks on the record list, so a reader that locks the same list never sees a
            // half-finished poll.
            synchronized (state.records) {
                state.pollCount++;
                try {
                    // If `getCallState` throws, `lastState` keeps the previous poll's value and
                    // only `errorCount` goes up. The samples are still added below.
                    state.lastState = telephonyCollector.telephonyManager.getCallState();
                } catch (RuntimeException e) {
                    state.errorCount++;
                }
                state.records.add(sensorCollector.collectSamples());
            }
        }
    }
}

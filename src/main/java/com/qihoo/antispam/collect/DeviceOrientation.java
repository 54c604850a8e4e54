/*
 * Tracks the device orientation through the shared sensor collector. `get` keeps one instance
 * built on the application context, and `getTracker` wraps that process's collector in a new
 * `Tracker`. The first `update` only starts the orientation sensor. Later calls copy the latest
 * reading into `values` once the collector holds a tracker for that sensor type.
 */
package com.qihoo.antispam.collect;

import android.content.Context;
import android.hardware.Sensor;

import com.qihoo.antispam.device.DeviceManager;
import com.qihoo.antispam.device.SensorCollector;

/** The device's orientation, kept by the orientation tracker of the sensor collector. */
public class DeviceOrientation {
    /**
     * Set lazily by `get` and never reset, so every later call returns the object built on the
     * first context.
     */
    public static DeviceOrientation instance;
    public final Context context;

    public DeviceOrientation(Context context) {
        this.context = context;
    }

    public static DeviceOrientation get(Context context) {
        if (instance == null) {
            instance = new DeviceOrientation(context.getApplicationContext());
        }
        return instance;
    }

    /** Started on first use, when the collector does not yet follow the orientation. */
    public Tracker getTracker() {
        return new Tracker(DeviceManager.getInstance(context).getSensorCollector());
    }

    public static class Tracker {
        public final SensorCollector collector;
        /**
         * Stays null until an `update` finds a running orientation tracker. The first call on a
         * fresh collector leaves it null.
         */
        public float[] values;

        public Tracker(SensorCollector collector) {
            this.collector = collector;
        }

        public void update() {
            // The collector's tracker map is keyed by sensor type. A missing entry means the
            // orientation sensor has not been started yet.
            SensorCollector.SensorTracker tracker = (SensorCollector.SensorTracker) collector.trackers.get(Sensor.TYPE_ORIENTATION);
            if (tracker == null) {
                // Starting the sensor does not fill `values` in this call; only a later `update`
                // can read a sample.
                collector.startSensorDefault(Sensor.TYPE_ORIENTATION);
            } else {
                values = tracker.getLastValues();
            }
        }
    }
}

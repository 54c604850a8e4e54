/*
 * Turns two system broadcast actions into integer codes that are handed to registered listeners
 * through an executor. register must be called with a Context to install an ActionReceiver for
 * both actions; it also starts a set of device sensors and a timer. When a matching broadcast
 * arrives, the receiver reaches the manager through a weak reference and submits one job per
 * listener. Each job passes the code mapped to that action: 2 for the first action, 3 for the
 * second. Listeners can be added before or after register, because the list is read again on every
 * broadcast.
 */
package com.qihoo.antispam.holmes.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;

import com.qihoo.antispam.device.DeviceManager;
import com.qihoo.antispam.device.SensorCollector;
import com.qihoo.antispam.device2.Logger;
import com.qihoo.antispam.holmes.stats.ExecutorFactory;
import com.qihoo.antispam.holmes.stats.Job;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import generated.strings.table.LookupStrings;

/**
 * 分发调度来自系统的各种事件
 */
public class ReceiverManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * All listeners
     */
    public final List listeners = new CopyOnWriteArrayList();
    /**
     * Order matters: the static block maps index 0 to code 2 and index 1 to code 3, and register
     * subscribes to exactly these entries.
     */
    public static final String[] actions;
    /**
     * Receives one submitted job per listener per matching broadcast; the constructor creates it
     * through ExecutorFactory with an argument of 1.
     */
    public final ExecutorService executor;
    public static final Map codes;

    static {
        actions = new String[]{LookupStrings.getActionA(), LookupStrings.getActionB()};
        codes = new HashMap();
        codes.put(actions[0],2);
        codes.put(actions[1],3);

    }

    public ReceiverManager() {
        this.executor = ExecutorFactory.createFixedThreadPool(1);
    }

    /**
     * Add a listener notified of every received action
     * @param listener
     */
    public void addListener(ResultListener listener) {
        // When PatchProxy reports the call as supported, the method returns without running its
        // own body; the other guarded methods use the same pattern, each with its own numeric id.
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 174,
                new Class[]{ResultListener.class}, void.class).isSupported) {
            return;
        }
        // The copy-on-write list lets onReceive iterate over a snapshot while listeners are added
        // on another thread, without a ConcurrentModificationException.
        listeners.add(listener);
    }

    public void register (Context c){
        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 175,
                new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for(String action:actions){
            filter.addAction(action);
        }
        // The receiver holds only a weak reference to this manager, so registering it does not
        // keep the manager alive.
        c.registerReceiver(new ActionReceiver(this),filter);
        SensorCollector sc = DeviceManager.getInstance(c).getSensorCollector();
        sc.startSensorDefault(Sensor.TYPE_ORIENTATION);
        sc.startSensor(Sensor.TYPE_ACCELEROMETER, true);
        sc.startSensor(Sensor.TYPE_MAGNETIC_FIELD, true);
        sc.startSensorDefault(Sensor.TYPE_GRAVITY);
        sc.startSensorDefault(Sensor.TYPE_ROTATION_VECTOR);
        sc.startSensorDefault(Sensor.TYPE_PRESSURE);
        sc.startSensorDefault(Sensor.TYPE_GYROSCOPE);
        sc.startSensorDefault(Sensor.TYPE_PROXIMITY);
        sc.startSensorDefault(Sensor.TYPE_STEP_COUNTER);
        // The argument evaluates to 600000, which is ten minutes if read as milliseconds.
        DeviceManager.getInstance(c).getTimer().start(10 * 60 * 1000);
    }

    /**
     * The callback interface for getting specified action's result
     */
    public interface ResultListener {
        void onResult(int result);
    }

    public static class ActionReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final WeakReference managerRef;

        public ActionReceiver(ReceiverManager manager) {
            this.managerRef = new WeakReference(manager);
        }

        @Override
        public void onReceive(Context context, final Intent intent) {
            String tag = LookupStrings.getLogTag();
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 176,
                    new Class[]{Context.class, Intent.class}, void.class).isSupported) {
                return;
            }
            try {
                List acts = Arrays.asList(actions);
                final String action = intent.getAction();
                Logger.info(null, tag,LookupStrings.getReceivedLogPrefix()+ intent.getAction());
                // Actions outside the array are logged and dropped, which guarantees that
                // codes.get(action) below is non-null and that the unboxing in execute succeeds.
                if (!acts.contains(action)){
                    Logger.info(null, tag,LookupStrings.getIgnoredLogPrefix()+ intent.getAction());
                    return;
                }
                final ReceiverManager manager = (ReceiverManager) managerRef.get();
                // Once the manager has been collected, broadcasts are only logged and ignored,
                // while the receiver itself stays registered.
                if (manager == null) {
                    Logger.info(null, tag,LookupStrings.getNullManagerMessage());
                    return;
                }
                // One job is submitted per listener, so two listeners mean two submissions for the
                // same broadcast; action is captured as final for use inside each job.
                for (final ResultListener listener : (List<ResultListener>) manager.listeners) {
                    Logger.info(null, tag, LookupStrings.getSubmitLogPrefix() +intent.getAction());
                    manager.executor.submit(new Job() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public int execute() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                                    177, new Class[0], int.class);
                            if (result.isSupported) {
                                return (Integer) result.result;
                            }
                            // Example: a broadcast carrying actions[1] delivers onResult(3), after
                            // which the job returns 0.
                            listener.onResult((Integer) codes.get(action));
                            return 0;
                        }
                    });
                }
            } catch (Throwable throwable) {
                // Failures inside this block are printed and swallowed, so the dispatch loop does
                // not throw back to the caller of onReceive.
                throwable.printStackTrace();
            }
        }
    }
}

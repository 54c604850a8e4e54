/*
 * Runs the periodic device check. `task` is the scheduler's hook: it runs only when offline mode
 * is off and `State` is ready. A check stamps its start time, collects the device values and
 * passes them to the native module, which fills an empty JSON object. That object is added to the
 * event cache, which `Storage` later flushes to disk. `State` counts checks and spaces them at
 * least one stats interval apart.
 */
package com.qihoo.antispam.holmes.storage;

import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.config.GlobalConfig;
import com.qihoo.antispam.holmes.info.DeviceInfoHelper;
import com.qihoo.antispam.holmes.interfaces.NativeModule;
import com.qihoo.antispam.holmes.report.EventCache;
import com.qihoo.antispam.holmes.stats.Storage;
import com.qihoo.antispam.holmes.stats.TaskScheduler;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import org.json.JSONObject;

/**
 * Checks the device: the device values go through the native module into an encrypted record,
 * which joins the event cache that the storage keeps.
 */
public class Monitor {
    public final Storage storage;
    public final ConfigBuilder config;
    public final NativeModule nativeModule;
    public final State state = new State();

    public Monitor(Storage storage, ConfigBuilder config, NativeModule nativeModule) {
        this.storage = storage;
        this.config = config;
        this.nativeModule = nativeModule;
    }

    public static State getState(Monitor monitor) {
        return monitor.state;
    }

    public boolean isEnabled() {
        // Offline mode turns checks off.
        return !config.offlineMode;
    }

    /** Ready once per stats period, while the storage can keep what the check finds. */
    public class State {
        public int checks;
        public long lastCheckTime;

        public boolean isReady() {
            // The first check runs at once; later ones wait `statIntervalMs`. For example, with an
            // interval of 3600000, a check at time t makes the next one ready at t+3600000. A
            // blocked storage stops every check.
            return !storage.isBlocked() && (checks == 0 || System.currentTimeMillis() - lastCheckTime >= GlobalConfig.statIntervalMs);
        }
    }

    public int doCheck() {
        // Stamped before collecting, so the interval is measured from when a check starts.
        state.lastCheckTime = System.currentTimeMillis();
        JSONObject info = new JSONObject();
        // The collected values are passed as `extra`; `info` is filled by the native module.
        nativeModule.buildEncryptData(config.context, info, DeviceInfoHelper.collect(config.context));
        EventCache.addEvent(info);
        // Returns the running total of checks.
        return ++state.checks;
    }

    /**
     * Scheduler task that runs the monitor's check only while the monitor is enabled and its state is
     * ready.
     */
    public final TaskScheduler.Task task = new TaskScheduler.Task() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final Monitor monitor = Monitor.this;

        public boolean onResult(Object result) {
            // Always returns false, whatever the result.
            return false;
        }

        @Override
        public int execute() {
            // When the proxy reports the call supported, its result replaces the method body.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 207, new Class[0],
                    int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // The check's return value becomes the task's result.
            return this.monitor.doCheck();
        }

        @Override
        public boolean canRun() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 206, new Class[0],
                    boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // isEnabled is tested first, so the state is not queried when the monitor is disabled.
            return this.monitor.isEnabled() && Monitor.getState(this.monitor).isReady();
        }
    };
}

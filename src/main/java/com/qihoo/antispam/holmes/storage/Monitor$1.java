package com.qihoo.antispam.holmes.storage;

import com.qihoo.antispam.holmes.stats.TaskScheduler;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

/**
 * Scheduler task that runs the monitor's check only while the monitor is enabled and its state is
 * ready.
 */
public class Monitor$1 extends TaskScheduler.Task {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Monitor monitor;

    public Monitor$1(Monitor monitor) {
        this.monitor = monitor;
    }

    public boolean onResult(Object result) {
        // Always returns false, whatever the result.
        return false;
    }

    @Override
    public int execute() {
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
}

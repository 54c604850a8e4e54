package com.dralerio.droidplugin.stub;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.RePlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the container's base of the stub receivers: the container assigns a plugin
 * receiver to a free stub, and each broadcast the stub gets goes on to that receiver through
 * this process's plugin binder.
 */
public class BaseReceiver extends BroadcastReceiver {
    public static final Map<String, ComponentName> assigned = new HashMap<>();

    /** Gives the plugin receiver the first free stub, or its stub if it has one; null when all 120 are taken. */
    public static synchronized Class<?> assign(ComponentName receiver) {
        return StubSlots.assign(assigned, ReceiverStub.class, receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName target;
        synchronized (BaseReceiver.class) {
            target = assigned.get(getClass().getName());
        }
        if (target != null) {
            RePlugin.getProcessBinder().sendIntent(target.getPackageName(), target.getClassName(), intent);
        }
    }
}

/*
 * Keeps one static manager with a main-looper handler and an AppPermissionChecker; refresh creates
 * them and reset drops them. An item's state comes first from ResultCache.results and otherwise
 * from a live AppOpsHelper check. The per-item switches live in the manager's own
 * SparseBooleanArray, which is lost whenever reset drops the instance.
 */
package com.qihoo360.mobilesafe.authguidelib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseBooleanArray;

import app.ui.AppOpsHelper;
import app.ui.AppPermissionChecker;
import app.ui.AppState;
import app.ui.ResultCache;

/**
 * The permission guide's manager (not app.ui.PermissionManager, the feature flags): the state of
 * each guide item, from the guide's reported results or else a live check, and the per-item
 * switches. Statuses: 1 granted and 2 refused as reported, 0 allowed, 6 restricted, -1 unknown item.
 */
public class PermissionManager {
    /**
     * Null until refresh runs, and null again after reset; verify checks it to tell whether a
     * manager exists.
     */
    public static PermissionManager instance;
    public static Handler handler;
    public static AppPermissionChecker checker;

    /**
     * Holds true for items switched off; an item never put here reads as false, so it counts as
     * enabled.
     */
    public final SparseBooleanArray switchedOff = new SparseBooleanArray();

    /** Creates the manager on first use, then checks every item again; message 1 does the same. */
    public static void refresh() {
        if (instance == null) {
            instance = new PermissionManager();
            checker = new AppPermissionChecker();
            // The handler answers every message, whatever its what, by calling refresh again and
            // marking the message handled.
            handler = new Handler(Looper.getMainLooper(), msg -> {
                refresh();
                return true;
            });
        }
        // Every described code is refreshed, including on the first call right after creation.
        for (int code : AppPermissionChecker.descriptions.keySet()) {
            checker.refreshItem(code);
        }
    }

    /** Drops the manager and every reported result. */
    public static void reset() {
        instance = null;
        checker = null;
        handler = null;
        ResultCache.results.clear();
    }

    public static boolean verify(int code) {
        // False when no manager exists. Otherwise true only for a live status of 0, ignoring any
        // reported result.
        return instance != null && instance.getSecondaryStatus(code) == 0;
    }

    public int getStatus(int code) {
        Integer result = ResultCache.results.get(code);
        // A reported result wins: a stored 2 is returned even when the live check would give 0.
        return result != null ? result : getSecondaryStatus(code);
    }

    public int getSecondaryStatus(int code) {
        String op = AppPermissionChecker.descriptions.get(code);
        if (op == null) {
            return -1;
        }
        // A code with an app-op description gets 0 when AppOpsHelper allows it and 6 otherwise.
        return AppOpsHelper.checkPermission(AppState.context, op) ? 0 : 6;
    }

    public boolean isEnabled() {
        // True only while no item is switched off; one switched-off item makes the whole manager
        // report disabled.
        return switchedOff.indexOfValue(true) < 0;
    }

    public boolean isItemEnabled(int code) {
        return !switchedOff.get(code);
    }

    public void setEnabled(int code, boolean enabled) throws RemoteException {
        // Stores the inverse, so setEnabled(code, false) makes both isItemEnabled(code) and
        // isEnabled false.
        switchedOff.put(code, !enabled);
    }

    public boolean canCheck(int code, String key) {
        // key is not used; an item can be checked when it is switched on and has a description.
        return isItemEnabled(code) && AppPermissionChecker.descriptions.containsKey(code);
    }

    public boolean check(int code, String key) {
        // Needs refresh to have run, since checker is null before it and after reset; the answer
        // is true only when the refreshed entry is 1.
        checker.refreshItem(code);
        return ResultCache.results.get(code) == 1;
    }

    public PermissionManager() {
    }

    /** The guide's manager as a host screen makes it; the remote flag and callbacks go unused here. */
    public PermissionManager(Context context, boolean remote, Object callback1, Object callback2,
                             Object callback3, Object callback4) {
    }

    public int getState(int code) {
        return getStatus(code);
    }

    /** Has the guide check the items again (message 1). */
    public void request(int code) {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /** Drops the reported result of one item. */
    public static void reset(int code) {
        ResultCache.results.remove(code);
    }
}

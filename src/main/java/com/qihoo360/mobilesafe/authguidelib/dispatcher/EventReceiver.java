/*
 * Turns broadcasts into callback events, permission checks, cached results and diagnostic logs.
 * `register` picks the debug or release start and stop actions, builds the filter and subscribes
 * through `AppState.broadcastManager`. `onReceive` then matches the action against a fixed chain
 * of `Columns` action names, first match wins. Matched actions either forward a `Bundle` to the
 * `EventCallback`, record per-code results in `ResultCache`, rebroadcast check results under the
 * report action, drive the static `PermissionManager`, or append a line through `ReportWriter`.
 * Most diagnostic branches run only while `AppState.logEnabled` is set.
 */
package com.qihoo360.mobilesafe.authguidelib.dispatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.ui.AppOpsHelper;
import app.ui.AppPermissionChecker;
import app.ui.AppState;
import app.ui.EventCallback;
import app.ui.EventReporter;
import app.ui.Logger;
import app.ui.PermissionChecker;
import com.qihoo360.mobilesafe.authguidelib.PermissionManager;
import app.ui.ReportWriter;
import app.ui.ResultCache;
import app.ui.StatRecorder;

import java.io.File;
import java.util.Map;

import text.lookup.strings.Columns;

/**
 * Receives the registered broadcast actions and dispatches them to the callback and the debug helpers.
 */
public class EventReceiver extends BroadcastReceiver {
    /**
     * Set by `register` and read unguarded at the top of `onReceive`, so `register` must run
     * before the first broadcast arrives or `startAction.equals` throws.
     */
    public String startAction;
    public String stopAction;

    /**
     * Receives event codes 50 and 80 from `onReceive`; it is assigned in `register`.
     */
    public EventCallback listener = null;
    public String storagePath;

    {
        // Runs in the instance initializer, so the path is fixed at construction: the external
        // storage root, then a separator, then the `Columns` suffix. `ReportWriter.isAvailable` is
        // later asked about this path before any report line is written.
        storagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                .concat(File.separator)
                .concat(Columns.storagePathSuffix());
    }

    public void register(EventCallback listener) {
        // The same `AppState.debugBuild` flag picks both names, so start and stop always come from
        // the same debug or release pair.
        startAction = AppState.debugBuild ? Columns.startActionDebug() : Columns.startActionRelease();
        stopAction = AppState.debugBuild ? Columns.stopActionDebug() : Columns.stopActionRelease();
        // Stored before registration so the callback is in place by the time the first broadcast
        // can be delivered.
        this.listener = listener;

        // Twenty actions go into the filter: start, stop, sixteen watch actions and the two report
        // actions. Other names `onReceive` compares against reach it only if they match one of
        // these.
        IntentFilter filter = new IntentFilter();
        filter.addAction(startAction);
        filter.addAction(stopAction);
        filter.addAction(Columns.watchAction01());
        filter.addAction(Columns.watchAction02());
        filter.addAction(Columns.watchAction03());
        filter.addAction(Columns.watchAction04());
        filter.addAction(Columns.watchAction05());
        filter.addAction(Columns.watchAction06());
        filter.addAction(Columns.watchAction07());
        filter.addAction(Columns.watchAction08());
        filter.addAction(Columns.watchAction09());
        filter.addAction(Columns.watchAction10());
        filter.addAction(Columns.watchAction11());
        filter.addAction(Columns.watchAction12());
        filter.addAction(Columns.watchAction13());
        filter.addAction(Columns.watchAction14());
        filter.addAction(Columns.watchAction15());
        filter.addAction(Columns.watchAction16());
        filter.addAction(Columns.actionReportOp());
        filter.addAction(Columns.actionReportEnabled());
        // Registration goes through the app's `broadcastManager`, not through a `Context`, and the
        // replies below are sent through that same manager.
        AppState.broadcastManager.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent has no action to match, so it is ignored instead of reaching the `equals`
        // chain.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // Start and stop both become event 50 for the listener, told apart only by the boolean
        // stored under `extraFlag`: true for start, false for stop.
        if (startAction.equals(action)) {
            Bundle extra = new Bundle();
            extra.putBoolean(Columns.extraFlag(), true);
            listener.onEvent(50, extra);
        } else if (stopAction.equals(action)) {
            Bundle extra = new Bundle();
            extra.putBoolean(Columns.extraFlag(), false);
            listener.onEvent(50, extra);
        } else if (Columns.actionExtras().equals(action)) {
            // The intent's extras are passed to the listener unchanged as event 80; they may be
            // null if the sender attached none.
            Bundle extras = intent.getExtras();
            listener.onEvent(80, extras);
        } else if (Columns.reportAction().equals(action)) {// report batch results / single result
            Logger.log(AppState.tag, Columns.reportAction());
            try {
                // `code` and `value` describe a single result. The arrays describe a batch,
                // pairing `titles[i]` with `states[i]`, and `ids` lists codes to query again.
                int code = intent.getIntExtra(Columns.extraCode(), 0);
                boolean value = intent.getBooleanExtra(Columns.extraValue(), false);

                String[] titles = intent.getStringArrayExtra(Columns.extraNames());
                int type = intent.getIntExtra(Columns.extraType(), 0);
                int[] states = intent.getIntArrayExtra(Columns.extraStates());
                int[] ids = intent.getIntArrayExtra(Columns.extraIds());
                // Type 3 adds statistics for three known titles; every other title is skipped.
                // State 0 selects the even counter, anything else the odd one. For example,
                // `itemA` with state 0 records counter 94 and reports 2094, while state 5 records
                // 95 and reports 2095.
                if (type == 3) {
                    for (int i = 0; i < titles.length && i < states.length; i++) {
                        if (titles[i].equals(Columns.itemA())) {
                            if (states[i] == 0) {
                                StatRecorder.record(Columns.statusKey(), 94, 1);
                                EventReporter.report(2094);
                            } else {
                                StatRecorder.record(Columns.statusKey(), 95, 1);
                                EventReporter.report(2095);
                            }
                        } else if (titles[i].equals(Columns.itemB())) {
                            if (states[i] == 0) {
                                StatRecorder.record(Columns.statusKey(), 96, 1);
                                EventReporter.report(2096);
                            } else {
                                StatRecorder.record(Columns.statusKey(), 97, 1);
                                EventReporter.report(2097);
                            }
                        } else if (titles[i].equals(Columns.itemC())) {
                            if (states[i] == 0) {
                                StatRecorder.record(Columns.statusKey(), 98, 1);
                                EventReporter.report(2098);
                            } else {
                                StatRecorder.record(Columns.statusKey(), 99, 1);
                                EventReporter.report(2099);
                            }
                        }
                    }
                }
                // Batches need more than one title. A single title falls through to the
                // single-result write further down.
                if (titles != null && titles.length > 1) {
                    Logger.log(AppState.tag, Columns.logBatchStart());

                    for (int i = 0; i < titles.length; i++) {
                        String title = titles[i];
                        // Finds the code by description with a scan of every description entry, so
                        // a title that matches several entries updates each of their codes. Cache
                        // values: state 0 stores 1, any other state stores 2.
                        for (Map.Entry<Integer, String> entry : AppPermissionChecker.descriptions.entrySet()) {
                            if (title != null && title.equals(entry.getValue())) {
                                ResultCache.put(entry.getKey(), states[i] == 0 ? 1 : 2);
                            }
                        }
                    }

                    if (ids != null) {
                        // For each queried id that has a description, a fresh report broadcast
                        // carries the id and the current `AppOpsHelper` check. Ids without a
                        // description are skipped silently.
                        for (Integer id : ids) {
                            Intent i = new Intent(Columns.reportAction());
                            i.putExtra(Columns.extraCode(), id);

                            String description = AppPermissionChecker.descriptions.get(id);
                            if (description != null) {
                                i.putExtra(Columns.extraValue(), AppOpsHelper.checkPermission(AppState.context, description));

                                AppState.broadcastManager.sendBroadcast(AppState.context, i);
                            }
                        }
                    }
                    Logger.log(AppState.tag, Columns.logBatchEnd());
                }

                // Stores `code` when exactly one title arrived or when `code` is non-zero: true
                // becomes 1, false becomes 2. A multi-title batch with `code` 0 writes nothing
                // here.
                if ((titles != null && titles.length == 1) || code != 0) {
                    ResultCache.put(code, value ? 1 : 2);
                }
            } catch (Exception e) {
                Logger.logError(AppState.tag, e.getMessage(), e);
            }
        } else if (Columns.actionHandlerMessage().equals(action)) {
            Logger.log(AppState.tag, Columns.logHandlerMessage());
            Handler handler = PermissionManager.handler;
            // The handler is static and may not exist yet; if so, message 1 is dropped rather than
            // queued.
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        } else if (Columns.actionQueryOpState().equals(action)) {
            Logger.log(AppState.tag, Columns.logQueryOpState());
            // Answers a state query by broadcasting the report action back with the same code.
            // Only codes 66 and 71 have a check, and any other code sends nothing.
            int code = intent.getIntExtra(Columns.extraCode(), 0);

            Intent i = new Intent(Columns.reportAction());
            i.putExtra(Columns.extraCode(), code);

            if (code == 66) {
                i.putExtra(Columns.extraValue(), AppOpsHelper.checkPrimaryState(AppState.context));

                AppState.broadcastManager.sendBroadcast(AppState.context, i);
            } else if (code == 71) {
                i.putExtra(Columns.extraValue(), AppOpsHelper.checkSecondaryState(AppState.context));

                AppState.broadcastManager.sendBroadcast(AppState.context, i);
            }
        } else if (Columns.actionRefreshPermissions().equals(action)) {
            Logger.log(AppState.tag, Columns.logRefreshPermissions());

            PermissionManager.refresh();
        } else if (Columns.actionResetPermissions().equals(action)) {
            Logger.log(AppState.tag, Columns.logResetPermissions());

            PermissionManager.reset();
        } else if (Columns.actionDumpStatusA().equals(action)) {
            // Both dump branches log codes 1 to 83 one per line, as prefix, code, separator,
            // state. If no `PermissionManager` instance exists, only the not-initialized message
            // is logged.
            String card = Columns.separator();
            String pool = Columns.msgNotInitialized();
            String refcount = Columns.labelPrefix();
            if (AppState.logEnabled) {
                PermissionManager permissionManager = PermissionManager.instance;
                if (permissionManager != null) {
                    Logger.log(AppState.tag, Columns.logDumpStartA());
                    for (int i = 1; i <= 83; i++) {
                        int state = permissionManager.getStatus(i);
                        if (AppState.logEnabled) {
                            String msg = refcount + i + card + state;
                            Logger.log(AppState.tag, msg);
                        }
                    }
                    Logger.log(AppState.tag, Columns.logDumpEndA());
                } else {
                    if (AppState.logEnabled) {
                        Logger.log(AppState.tag, pool);
                    }
                }
            }
        } else if (Columns.actionDumpStatusB().equals(action)) {
            String card = Columns.separator();
            String pool = Columns.msgNotInitialized();
            String refcount = Columns.labelPrefix();
            if (AppState.logEnabled) {
                PermissionManager permissionManager = PermissionManager.instance;
                if (permissionManager != null) {
                    Logger.log(AppState.tag, Columns.logDumpStartB());
                    for (int i = 1; i <= 83; i++) {
                        // Same dump as the branch above, but reading `getSecondaryStatus` instead
                        // of `getStatus`.
                        int state = permissionManager.getSecondaryStatus(i);
                        if (AppState.logEnabled) {
                            String msg = refcount + i + card + state;
                            Logger.log(AppState.tag, msg);
                        }
                    }
                    Logger.log(AppState.tag, Columns.logDumpEndB());
                } else {
                    if (AppState.logEnabled) {
                        Logger.log(AppState.tag, pool);
                    }
                }
            }
        } else if (Columns.actionRefreshApp().equals(action)) {
            if (AppState.logEnabled) {
                // A missing code extra defaults to 0, which is then counted and refreshed like any
                // other code.
                int code = intent.getIntExtra(Columns.extraCode(), 0);
                AppPermissionChecker checker = PermissionManager.checker;
                if (checker != null) {
                    if (AppState.logEnabled) {
                        String msg = Columns.logRefreshApp() + code;
                        Logger.log(AppState.tag, msg);
                    }
                    // Stores the refresh time for this code and globally, then raises the per-code
                    // and total counters. Stat slot 1 gets the new total and slot `code + 10` the
                    // per-code count; for example, code 5 with two earlier refreshes records 3 in
                    // slot 15.
                    long time = System.currentTimeMillis();
                    Logger.setLastTime(code, time);
                    Logger.putLong(Columns.keyLastTime(), time);
                    Logger.setCount(code, Logger.getCount(code) + 1);
                    int total = Logger.getTotalCount() + 1;
                    Logger.putInt(Columns.keyCount(), total);
                    int targetTotal = Logger.getTotalCount();
                    StatRecorder.record(Columns.statKey(), 1, targetTotal);
                    StatRecorder.record(Columns.statKey(), code + 10, Logger.getCount(code));

                    // The refresh itself runs only after the counters and stats are stored.
                    checker.refreshItem(code);
                } else {
                    Logger.log(AppState.tag, Columns.logNoAppState());
                }
            }
        } else if (Columns.actionDumpFiles().equals(action)) {
            if (AppState.logEnabled) {
                Logger.log(AppState.tag, Columns.logDumpFiles());
                // Walks four levels up from the app's files directory and then down into the
                // `Columns` subpath and file name. `getParentFile` returns null when a level is
                // missing, which makes the next call throw.
                File dir = AppState.context.getApplicationContext().getFilesDir().getParentFile().getParentFile().getParentFile().getParentFile();
                String name = dir.getAbsolutePath() + File.separator + Columns.fileSubpath() + File.separator + Columns.pathSuffix();
                if (AppState.logEnabled) {
                    Logger.log(AppState.tag, Columns.logFilePrefix() + name);
                }
                File file = new File(name);
                byte[] buffer = PermissionChecker.readFile(file);
                // Converts the bytes using the platform default charset before logging them as one
                // message.
                String data = new String(buffer);
                Logger.log(AppState.tag, data);
                Logger.log(AppState.tag, Columns.logDumpFilesDone());
            }
        } else if (Columns.actionSetEnabled().equals(action)) {
            if (AppState.logEnabled) {
                int code = intent.getIntExtra(Columns.extraCode(), 0);
                boolean enabled = intent.getBooleanExtra(Columns.extraEnabled(), false);
                PermissionManager permissionManager = PermissionManager.instance;
                if (permissionManager != null) {
                    try {
                        // `setEnabled` can throw `RemoteException`. In that case the error is
                        // logged and the success line below is skipped.
                        permissionManager.setEnabled(code, enabled);
                        if (AppState.logEnabled) {
                            String msg = Columns.logSetEnabled() + code + Columns.separator() + enabled;
                            Logger.log(AppState.tag, msg);
                        }
                    } catch (RemoteException re) {
                        if (AppState.logEnabled) {
                            Logger.logError(AppState.tag, re.getMessage(), re);
                        }
                    }
                } else {
                    if (AppState.logEnabled) {
                        Logger.log(AppState.tag, Columns.msgNotInitialized());
                    }
                }
            }
        } else if (Columns.actionCheckAppState().equals(action)) {
            if (AppState.logEnabled) {
                Logger.log(AppState.tag, Columns.logCheckAppState());
                PermissionManager permissionManager = PermissionManager.instance;
                if (permissionManager != null) {
                    int code = intent.getIntExtra(Columns.extraCode(), 0);

                    Logger.log(AppState.tag, Columns.logCheckStart());

                    boolean ret = false;
                    // The key is looked up by code in `extraDescriptions` and is null when the
                    // code has none. `canCheck` receives it as is, and it also serves as the
                    // preference key that stores the last check time.
                    String key = AppPermissionChecker.extraDescriptions.get(code);
                    if (permissionManager.canCheck(code, key)) {
                        // Codes 66 and 71 are checked on every request. Other codes are checked
                        // only when the key is non-empty and the stored time is more than
                        // 86,400,000 ms (24 × 60 × 60 × 1000) away from now, in either direction.
                        if (code == 66 || code == 71) {
                            ret = permissionManager.check(code, key);
                        } else {
                            // other items are checked at most once a day
                            boolean expired = !TextUtils.isEmpty(key) && Math.abs(Logger.getLong(key, 0L) - System.currentTimeMillis()) > 24 * 60 * 60 * 1000L;

                            if (expired) {
                                // The new time is saved before `check` runs, so a check that
                                // throws still blocks another check for a day.
                                Logger.putLong(key, System.currentTimeMillis());
                                ret = permissionManager.check(code, key);
                            }
                        }
                    }

                    Logger.log(AppState.tag, Columns.logCheckResult() + ret);
                }
            }
        } else if (Columns.actionCheckPermission().equals(action)) {
            if (AppState.logEnabled) {
                Logger.log(AppState.tag, Columns.logCheckPermission());
                PermissionManager permissionManager = PermissionManager.instance;
                if (permissionManager != null) {
                    int code = intent.getIntExtra(Columns.extraCode(), 0);

                    Logger.log(AppState.tag, Columns.logCheckPermissionStart());

                    boolean ret = false;
                    String key = AppPermissionChecker.extraDescriptions.get(code);
                    // Unlike the branch above, this check has no once-a-day limit; only `canCheck`
                    // stands in the way.
                    if (permissionManager.canCheck(code, key)) {
                        ret = permissionManager.check(code, key);
                    }

                    Logger.log(AppState.tag, Columns.logCheckPermissionResult() + ret);
                }
            }
        } else if (Columns.actionShowToast().equals(action)) {
            if (AppState.logEnabled) {
                PermissionManager permissionManager = PermissionManager.instance;
                if (permissionManager != null) {
                    int code = intent.getIntExtra(Columns.extraCode(), 0);
                    // `verify` is static and gets the code directly. The instance null check above
                    // only decides whether this branch runs.
                    boolean enabled = PermissionManager.verify(code);

                    Logger.log(AppState.tag, Columns.logToastResult() + enabled);

                    Toast.makeText(AppState.context, Columns.toastPrefix() + enabled, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (Columns.actionNoop().equals(action)) {
            if (AppState.logEnabled) {
                PermissionManager permissionManager = PermissionManager.instance;
            }
        } else {
            // A missing timestamp is logged but not fatal: processing goes on with time 0, and
            // that 0 is written into any report line below.
            long time = intent.getLongExtra(Columns.extraTimestamp(), 0);
            if (time == 0) {
                Logger.log(AppState.tag, Columns.logMissingTimestamp());
            }
            // The code for these report actions comes from the uid extra, not from the code extra
            // used above.
            int code = intent.getIntExtra(Columns.extraUid(), 0);

            if (Columns.actionReportEvent().equals(action)) {
                if (AppState.logEnabled) {
                    try {
                        PermissionManager permissionManager = PermissionManager.instance;

                        // Value 1 or 0 and its matching on/off text record whether the manager as
                        // a whole is enabled.
                        boolean enabled = permissionManager.isEnabled();
                        int value = enabled ? 1 : 0;
                        String desc = enabled ? Columns.reportStateOn() : Columns.reportStateOff();
                        boolean stopped = false;
                        // A line is written only when `ReportWriter.isAvailable` accepts
                        // `storagePath`; otherwise the failure is logged and nothing is written.
                        if (!ReportWriter.isAvailable(storagePath)) {
                            Logger.log(AppState.tag, Columns.msgReportFailed());
                            stopped = false;
                        } else {
                            stopped = true;
                        }
                        if (stopped) {
                            ReportWriter.write(action, time, code, value, desc);
                        }
                    } catch (Exception e) {
                        Log.e(AppState.tag, e.getMessage(), e);
                    }
                }
            } else if (Columns.actionReportOp().equals(action)) {
                if (AppState.logEnabled) {
                    try {
                        PermissionManager permissionManager = PermissionManager.instance;

                        // The raw status is written as the value. Only -1, 0 and 6 get a
                        // description; any other status is written with an empty description.
                        int status = permissionManager.getStatus(code);
                        int value = status;
                        String desc = "";
                        switch (status) {
                            case -1:
                                desc = Columns.reportUnknown();
                                break;
                            case 0:
                                desc = Columns.reportAllowed();
                                break;
                            case 6:
                                desc = Columns.reportRestricted();
                                break;
                        }

                        boolean stopped = false;
                        if (!ReportWriter.isAvailable(storagePath)) {
                            Logger.log(AppState.tag, Columns.msgReportFailed());
                            stopped = false;
                        } else {
                            stopped = true;
                        }
                        if (stopped) {
                            ReportWriter.write(action, time, code, value, desc);
                        }
                    } catch (Exception e) {
                        Log.e(AppState.tag, e.getMessage(), e);
                    }
                }
            } else if (Columns.actionReportEnabled().equals(action)) {
                if (AppState.logEnabled) {
                    try {
                        PermissionManager permissionManager = PermissionManager.instance;

                        // Reports whether the single item for this code is enabled, as 1 or 0,
                        // unlike the manager-wide check in the event branch above.
                        boolean enabled = permissionManager.isItemEnabled(code);
                        int value = enabled ? 1 : 0;
                        String desc = enabled ? Columns.reportEnabledOn() : Columns.reportEnabledOff();

                        boolean stopped = false;
                        if (!ReportWriter.isAvailable(storagePath)) {
                            Logger.log(AppState.tag, Columns.msgReportFailed());
                            stopped = false;
                        } else {
                            stopped = true;
                        }
                        if (stopped) {
                            ReportWriter.write(action, time, code, value, desc);
                        }
                    } catch (Exception e) {
                        Log.e(AppState.tag, e.getMessage(), e);
                    }
                }
            }
        }
    }
}

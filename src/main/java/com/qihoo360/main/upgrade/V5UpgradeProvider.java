/*
 * Serves a content provider that turns URI query strings into upgrade commands and gives other
 * processes a binder for registering result listeners. Clients use the static query helpers: each
 * first gets the service through getService, registers a listener under a key, then sends a
 * provider query that names an action and at most one argument. The query method splits that
 * string, dispatches on the first part, starts checks or upgrades through the upgrade manager, and
 * answers with a one-row cursor. Start, progress and result events return through notifyDone,
 * notifyProgress and notifyResult to the listeners in the shared static map, which is locked on
 * the map itself.
 */
package com.qihoo360.main.upgrade;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.common.net.NetworkUtil;
import com.qihoo360.loader2.BinderCursor;
import com.qihoo360.pref.PrefHelper;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;

import app.ui.CheckUpgradeCallback;
import app.ui.DebugFlags;
import app.ui.IUpgradeListener;
import app.ui.IUpgradeService;
import app.ui.StringBuilderFactory;
import app.ui.UpdateCallbackAdapter;
import app.ui.UpgradeCallback;
import app.ui.UpgradeHelper;
import app.ui.UpgradeListener;
import app.ui.UpgradeManager;
import app.ui.WifiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.table.lookup.LookupStrings;

/**
 * 升级请求入口
 *
 */
public class V5UpgradeProvider extends ContentProvider {

    // 按名称分组的升级监听器
    public static Map<String, List<IUpgradeListener>> listenersByPlugin = new HashMap<String, List<IUpgradeListener>>();

    public static String getActionKey() {
        return LookupStrings.NedZAﹶיʼʽـʾʾﾞˆـʾˆˏᵔﹶʻʾʼJZYhj();
    }

    public static String getPathKey() {
        return LookupStrings.uXlvfʽˆﾞˎʻʿˈᵔʾٴˆʽⁱˉˏᵎˆˎgkzyk();
    }

    /**
     * Builds the provider URI at run time by placing the running application's package name
     * between two fixed strings; the query helpers append further text to it before querying.
     */
    public static String getBaseUri() {
        return StringBuilderFactory.create(LookupStrings.iDykhﹳˆʽˈـʿˋᐧـʼﹶᵢﾞˆᵎᴵᐧVQxJq())
                .append(FenshenApplication.instance.getPackageName())
                .append(LookupStrings.aMsDWˎˆⁱʿˏٴᴵˑʾᵢᵢʾⁱˎᵔﾞᵢᴵBQCWd()).toString();
    }

    // 缓存的升级服务Binder
    public static IBinder cachedBinder = null;

    /**
     * Reuses the cached binder only while it is alive and answers a ping. Otherwise it queries the
     * provider, takes the binder carried by the returned cursor and caches it. Any failure,
     * including a null cursor, yields null, so callers must handle a missing service.
     */
    public static IUpgradeService getService(Context context) {
        try {
            if (cachedBinder != null && cachedBinder.isBinderAlive() && cachedBinder.pingBinder()) {
                return IUpgradeService.Stub.asInterface(cachedBinder);
            } else {
                Uri uri = Uri.parse(getBaseUri() + LookupStrings.qkEKPᴵﹳˎᵢיˎﹶⁱʾʿˊיˊٴـWeRIb());
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) {
                    return null;
                }
                // The loop only advances the cursor to its end; no row is read.
                while (cursor.moveToNext()) { // 读完游标
                }
                // Replacing the cached binder lets later calls skip the provider round trip until
                // this binder dies or stops answering pings.
                cachedBinder = BinderCursor.a(cursor);
                return IUpgradeService.Stub.asInterface(cachedBinder);
            }
        } catch (Throwable t) {
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        // Nothing is prepared at creation; all shared state here is static.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        final String TAG = LookupStrings.WtSzvיﹳˎـˑﾞᐧᵎˊˈᐧˉoNQNM();
        // A request without a query string cannot name an action, so it gets null before any
        // parsing.
        if (uri == null || TextUtils.isEmpty(uri.getQuery())) {
            if (DebugFlags.enabled) {
                Log.e(TAG, LookupStrings.AaGIDⁱʾיﾞـﹶʼˏwoYuH());
            }
            return null;
        }
        try {
            final String query = uri.getQuery();
            // After the split, the first part is the action and an optional second part is its
            // argument, a result code or a plugin name depending on the action.
            final String[] splitQueries = query.split(LookupStrings.eyZQCᐧˉﾞˊˊᴵᵢˉˑᵢˋᐧˊᵎʾⁱʽˉqxjXg());
            // 正常情况有值并>0
            if (splitQueries != null && splitQueries.length > 0) {
                final String action = splitQueries[0];
                // The reply has one column named after the action. An accepted request adds a
                // single row holding true. Unknown actions and other part counts fall through to
                // the null return.
                MatrixCursor cursor = new MatrixCursor(new String[]{action}, 1);

                // 带一个参数的请求
                if (splitQueries.length == 2) {
                    if (LookupStrings.ZTSsZʽˈˑᵔˉˈNjAyC().equals(action)) {
                        // 处理检查更新结果
                        int resultCode = Integer.parseInt(splitQueries[1]);
                        // Only the code 1 counts as an available update, so "2" or "0" both mean
                        // none. A non-numeric argument throws NumberFormatException, which the
                        // catch below turns into a null reply.
                        handleCheckResult(resultCode == 1);
                        cursor.addRow(new Object[]{true});
                        return cursor;
                    } else if (LookupStrings.VjAKUـˉʽˊﾞˊˎᐧUyBrA().equals(action)) {
                        // 升级单个插件
                        final String pn = splitQueries[1];
                        final Application app = FenshenApplication.instance;
                        UpgradeListener callback = new UpgradeListener(this, pn);
                        callback.onStart(); // 升级前回调
                        // 插件已存在或无网络时直接回调失败
                        if (RePlugin.getPluginInfo(pn) != null || !NetworkUtil.isConnected(app)) {
                            // The failure is reported before requestOnConnected is called, so the
                            // listener receives a result even though nothing is started for the
                            // plugin.
                            callback.onResult(false);
                            UpgradeHelper.requestOnConnected(app);
                        } else {
                            UpgradeManager ums = UpgradeManager.getInstance(app);
                            // The adapter wraps the listener, so the manager's callbacks for this
                            // plugin reach it.
                            ums.startUpgrade(false, pn, new UpdateCallbackAdapter(app, callback));
                        }
                        // The row only acknowledges the request; the outcome reaches the listener,
                        // not this cursor.
                        cursor.addRow(new Object[]{true});
                        return cursor;
                    }
                } else if (splitQueries.length == 1) {

                    // 监听升级结果
                    if (LookupStrings.JALVYᐧיᐧˎﹳˈᐧˏᵔٴˆʿʼﹳEOwVM().equals(action)) {
                        // Unlike the other branches, this reply carries the stub's binder instead
                        // of a row, so a caller in another process can reach registerListener
                        // through it.
                        return new BinderCursor(new String[]{action}, listenerStub.asBinder());
                    } else if (LookupStrings.HuvvtˏʼﹳיﾞʽˋˆʼᵎˉᴵˑʽjIbAi().equals(action)) {
                        // 检查更新
                        UpgradeHelper.requestUpgrade(FenshenApplication.instance, false, new CheckUpgradeCallback(this));
                        cursor.addRow(new Object[]{true});
                        return cursor;
                    } else if (LookupStrings.zRkmTʼـˆˈˆʿᵢˈᴵˈˈᵔˏʽᵢˉﾞˋᴵʽᵎˊﹳAeJLq().equals(action)) {
                        // 独立升级
                        upgrade();
                        // upgrade() performs its network and manager checks before this
                        // acknowledgement is added.
                        cursor.addRow(new Object[]{true});
                        return cursor;
                    } else if (LookupStrings.HasgoʼˉᐧﹳᵎʻˈـʿﹶיˎˑᵔITXkd().equals(action)) {
                        UpgradeManager ums = UpgradeManager.getInstance(FenshenApplication.instance);
                        // Any one of the three flags counts as busy. For example, isChecking false
                        // with isUpdating true gives true and marks the helper as upgrading. When
                        // all three are false, handleCheckResult(false) is used, which calls
                        // requestUpgrade.
                        boolean isInProgress = ums.isChecking() || ums.isUpdating() || ums.isStarted();
                        if (isInProgress) {
                            UpgradeHelper.setUpgrading(true);
                        } else {
                            handleCheckResult(false);
                        }
                        cursor.addRow(new Object[]{true});
                        return cursor;
                    }
                }
            }

        } catch (Throwable e) {
            // Every exception from parsing or dispatch ends here, so the caller gets null, the
            // same as for an unknown action.
            if (DebugFlags.enabled) {
                Log.e(TAG, StringBuilderFactory.create(LookupStrings.iPKgVʿﾞˋʾٴﾞᴵᐧˈˎʼʿtMFVT())
                        .append(e.getStackTrace()).toString());
            }
        }
        if (DebugFlags.enabled) {
            Log.e(TAG, LookupStrings.rGdSQᵎᴵᐧˊʼᵔᵎٴˈˆﹶˆᐧˉnIsyJ());
        }

        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Insert, delete and update do nothing and return no URI or zero rows; this provider answers
     * only queries.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Binder handed out by query; a remote process calls registerListener on it to add a listener
     * to the shared map under a key.
     */
    public static IUpgradeService listenerStub = new IUpgradeService.Stub() {

        @Override
        public void registerListener(final String pn, IUpgradeListener listener) {
            // 注册监听器，同一监听器只加一次
            synchronized (listenersByPlugin) {
                List<IUpgradeListener> listeners = null;
                // A key mapped to null is treated like a missing key, and a fresh list is stored
                // for it.
                if (listenersByPlugin.containsKey(pn)) {
                    listeners = listenersByPlugin.get(pn);
                }
                if (listeners == null) {
                    listeners = new ArrayList<IUpgradeListener>();
                    listenersByPlugin.put(pn, listeners);
                }
                // contains compares with equals, so registering the same listener twice under one
                // key keeps one entry. The same listener can still appear under several keys.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    };

    /**
     * The listener is registered before the query is sent, so it is in place when the provider
     * starts work. If getService returns null, the resulting NullPointerException is caught, and
     * null is returned without querying.
     */
    public static Cursor queryUpgradeStatus(Context context, IUpgradeListener listener) {
        try {
            getService(context).registerListener(LookupStrings.sEyroˊʻʼˋˋˆﹶˆˉʾʿˊـᐧٴᵎʾʻPwRLC(), listener);
        } catch (Throwable e) {
            return null;
        }
        Uri uri = Uri.parse(getBaseUri() + LookupStrings.KToqxˏᵔᐧʾfBvLq());
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /**
     * Follows the same order as queryUpgradeStatus, but the listener key is the plugin name
     * itself, and the plugin name is appended after two fixed URI parts.
     */
    public static Cursor queryPluginUpgrade(Context context, String plugin, IUpgradeListener listener) {
        try {
            getService(context).registerListener(plugin, listener);
        } catch (Throwable e) {
            return null;
        }
        Uri uri = Uri.parse(getBaseUri() + LookupStrings.qbJNqˎᵔˆיˏٴˏʽʼᴵˆיﾞᵎkayvt() + LookupStrings.RGYwZᵔٴˋיٴᵢʽʾـʻٴˏˊﹳQivqU() + plugin);
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /**
     * Registers under a fixed key and then sends a query with no argument. Values reach the
     * listener only when notifyProgress is called with that key.
     */
    public static Cursor queryProgress(Context context, IUpgradeListener listener) {
        try {
            getService(context).registerListener(LookupStrings.hIemLʻˑـˊʽˏᵎʿᵢᵔـˑﹶﹳTXSvY(), listener);
        } catch (Throwable e) {
            return null;
        }
        Uri uri = Uri.parse(getBaseUri() + LookupStrings.tAPvpⁱˋˎﹶـʾﹶﾞﹳٴʿʽʾˉייiwyLg());
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /**
     * Delivers the final result to each live listener for the key, then drops the key. Later
     * events for it reach nobody until listeners register again.
     */
    public static void notifyResult(String pn, boolean result) {
        synchronized (listenersByPlugin) {
            if (!listenersByPlugin.containsKey(pn)) {
                return;
            }
            List<IUpgradeListener> listeners = listenersByPlugin.get(pn);
            if (listeners == null) {
                return;
            }
            for (IUpgradeListener l : listeners) {
                if (l != null) {
                    try {
                        // Checking liveness first skips listeners whose process has died. An
                        // exception from one listener is swallowed and does not stop the rest.
                        if (l.asBinder().isBinderAlive() && l.asBinder().pingBinder()) {
                            l.onResult(result);
                        }
                    } catch (Throwable e) {
                    }
                }
            }
            // Only this method removes a key; notifyDone and notifyProgress leave the list in
            // place, so the result is the last event a listener gets.
            listenersByPlugin.remove(pn);
        }
    }

    /**
     * Calls onStart on each live listener for the key and, unlike notifyResult, keeps the list
     * registered.
     */
    public static void notifyDone(String pn) {
        synchronized (listenersByPlugin) {
            if (!listenersByPlugin.containsKey(pn)) {
                return;
            }
            List<IUpgradeListener> listeners = listenersByPlugin.get(pn);
            if (listeners == null) {
                return;
            }
            for (IUpgradeListener l : listeners) {
                if (l != null) {
                    try {
                        if (l.asBinder().isBinderAlive() && l.asBinder().pingBinder()) {
                            l.onStart();
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    /**
     * Passes the progress value unchanged to each live listener. A missing key or a null list
     * means no listener is told.
     */
    public static void notifyProgress(String pn, int progress) {
        synchronized (listenersByPlugin) {
            if (!listenersByPlugin.containsKey(pn)) {
                return;
            }
            List<IUpgradeListener> listeners = listenersByPlugin.get(pn);
            if (listeners == null) {
                return;
            }
            for (IUpgradeListener l : listeners) {
                if (l != null) {
                    try {
                        if (l.asBinder().isBinderAlive() && l.asBinder().pingBinder()) {
                            l.onProgress(progress);
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    /**
     * 处理检查更新的结果
     *
     * @param hasUpdate 是否有更新
     */
    public final void handleCheckResult(boolean hasUpdate) {
        final String TAG = LookupStrings.IDChwﾞᵔʿᵢיˈᐧʻyCntr();
        // With an update, Wi-Fi decides the path: without Wi-Fi, only requestOnConnected is
        // called. With Wi-Fi, the time is stored and requestUpgrade runs with true. Without an
        // update, requestUpgrade is still called with true, so both outcomes can lead to the same
        // request.
        if (hasUpdate) {
            if (DebugFlags.enabled) {
                Log.e(TAG, LookupStrings.VfbCwⁱٴᵢʻﹶﹶʽᵢﹶˈʼᴵˈﹶAvqiR());
            }
            Context context = FenshenApplication.instance;

            boolean isWifiConn = WifiUtil.isWifiConnected(context);

            if (!isWifiConn) {
                if (DebugFlags.enabled) {
                    Log.e(LookupStrings.CALkQיᵔﹶˈˋٴʿʾˊﾞٴʼⁱˉייˎﾞٴﾞhLQuj(), LookupStrings.QIoqvﹳﹶˑﹳﹶˈᵔʽﹶˋᵔˑˋˎunHJL());
                }
                UpgradeHelper.requestOnConnected(context);
            } else {
                // 记录时间
                long time = System.currentTimeMillis();
                PrefHelper.setLong(LookupStrings.LVhQyˑˉᐧᵔʿˏʼʿﹳʾˉᵔʼﹶﾞʻEskup(), LookupStrings.wiovQˎˊᵢﹶˎˑᐧʿˑٴʼיʼᵎˑᴵʻـٴˊVvbxb(), time);
                final Context appContext = context.getApplicationContext();
                UpgradeHelper.requestUpgrade(appContext, true, null);
            }
        } else {
            if (DebugFlags.enabled) {
                Log.e(TAG, LookupStrings.BPLcTˊˉⁱˆᴵᵔˈˈﹶᵎʾⁱיˋSMwSP());
            }
            UpgradeHelper.requestUpgrade(FenshenApplication.instance, true, null);
        }
    }

    /**
     * Runs a full upgrade whose events are reported under fixed keys instead of a plugin name.
     */
    public final void upgrade() {
        final Application app = FenshenApplication.instance;
        // Each callback event is relayed to the matching notify method: onStart to notifyDone,
        // onProgress to notifyProgress, and onResult to notifyResult.
        UpgradeCallback callback = new UpgradeCallback() {

            @Override
            public void onResult(boolean result) {
                getPathKey();
                notifyResult(LookupStrings.maFbMﾞʿﾞʿˊʾⁱˎᐧˊﹶⁱˋᵢˈـʼˈᵔᵎˊQFRNJ(), result);
            }

            @Override
            public void onStart() {
                getPathKey();
                notifyDone(LookupStrings.pqUmvˋיᐧᵢᵢʼˑᵔˈˎיˆˋʽbrnzw());
            }

            @Override
            public void onProgress(int progress) {
                getPathKey();
                notifyProgress(LookupStrings.xKGEbﹳﹶʼˈﾞˊⁱٴˋᐧˏʻˏʾNXRbl(), progress);
            }
        };

        // 通知升级开始
        callback.onStart();

        // Without a network, listeners receive onStart and then onResult(false), and notifyResult
        // clears their key before requestOnConnected is called.
        if (!NetworkUtil.isConnected(app)) {
            // 直接回调升级失败
            callback.onResult(false);
            UpgradeHelper.requestOnConnected(app);
        } else {
            // 获取实例
            UpgradeManager ums = UpgradeManager.getInstance(app);
            UpdateCallbackAdapter adapter = new UpdateCallbackAdapter(app, callback);
            boolean isChecking = ums.isChecking();
            String message = LookupStrings.oDrLpﹶٴᵔᐧⁱˊʻʻﹶᴵrGbQp();
            String tag = LookupStrings.gRcUWﹳʿﹶʾʼﹳˆـﹳⁱٴʾˊﹳˆᵢˊᵎˎˉʽˏWYwDp();
            // 判断是否正在执行检查任务
            if (isChecking) {
                // 加入正在进行的检查任务
                ums.addCallback(String.valueOf(UpgradeManager.UpdateType.CHECK), adapter);
                if (DebugFlags.enabled) {
                    Log.d(tag, message);
                }
            } else {
                // The adapter is added before the started flag is set. A later call that finds
                // isStarted true only adds its adapter and logs, instead of starting another task.
                ums.addCallback(String.valueOf(UpgradeManager.UpdateType.UPGRADE), adapter);
                // 判断任务是否已开始
                if (!ums.isStarted()) {
                    // 设置任务标识
                    ums.setStarted(true);
                    // 开始检查任务
                    ums.startUpgrade(false, UpgradeManager.UpdateType.UPGRADE, null);
                } else if (DebugFlags.enabled) {
                    Log.d(tag, message);
                }
            }
        }
    }
}

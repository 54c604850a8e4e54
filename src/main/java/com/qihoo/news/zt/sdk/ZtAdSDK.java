/*
 * Acts as the process-wide entry point for an ad SDK: a lazily created singleton that starts a
 * one-time initialization, waits for a remote binder obtained through CoreSrv, and then forwards
 * ad requests and events to it. initNews queues the caller's listener, claims the isIniting flag
 * and queries the binder on a background worker; if none is found, retryGetBinder polls on a
 * schedule until a binder appears or the attempt count runs out. When a binder is found,
 * onBinderCallable marks isReady, registers the broadcast receiver, flushes queued listeners and
 * sends the init parameters. The static flags and listener list are shared by every caller and
 * thread.
 */
package com.qihoo.news.zt.sdk;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.ZtPubApi;
import com.qihoo.news.zt.base.l.ZtCpmDataListener;
import com.qihoo.news.zt.base.l.ZtCpmMultiDataListener;
import com.qihoo.news.zt.base.l.ZtInitListener;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;
import com.qihoo.news.zt.base.p.DispatchInit;
import com.qihoo.news.zt.base.p.DispatchOnCpmDataClick;
import com.qihoo.news.zt.base.p.DispatchOnCpmDataPv;
import com.qihoo.news.zt.base.p.DispatchRelease;
import com.qihoo.news.zt.base.p.DispatchRequestCpmData;
import com.qihoo.news.zt.base.p.DispatchRequestCpmMultiData;
import com.qihoo.news.zt.base.p.DispatchUpdateInitParams;
import com.qihoo.news.zt.base.p.ZtCallback;
import com.qihoo.news.zt.base.r.FilterAdReceiver;
import com.qihoo.news.zt.base.u.PackageUtils;
import com.qihoo.news.zt.base.u.ProcessUtils;
import com.qihoo.news.zt.core.CoreSrv;
import com.qihoo.news.zt.core.IZtBinder;

import app.ui.StringDecoder;
import app.ui.IntentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.text.LookupStrings;

public class ZtAdSDK implements ZtPubApi {
    /**
     * Created by whichever getInstance overload runs first; that call decides whether a context is
     * stored at construction.
     */
    public static ZtAdSDK INSTANCE =null;
    // 初始化完成标记
    public static volatile AtomicBoolean isReady = new AtomicBoolean(false);
    /**
     * Taken from the init bundle in checkInitParams; when true, the public calls throw if isInit
     * is false, and checkInitParams throws on failed package checks.
     */
    public static boolean DEBUG = false;

    /**
     * Claimed with compareAndSet in initNews so concurrent init calls start a single worker;
     * cleared again when retries give up, which lets a later init call start over.
     */
    public static AtomicBoolean isIniting = new AtomicBoolean(false);
    /**
     * Keeps regAdReceiver from registering the receiver more than once per process.
     */
    public static AtomicBoolean isRegFilterReceiver = new AtomicBoolean(false);
    /**
     * 初始化监听数组
     */
    public static final List<ZtInitListener> sListeners = new ArrayList<>();
    /**
     * Set when the init worker starts; retry logs report elapsed time measured from it.
     */
    public long startTime = 0;
    public Context context;

    //主题默认值
    public ZtThemeExport.ThemeType themeTypeDefault;
    public ZtThemeExport themeExportDefault;

    public ZtAdSDK() {

    }

    /**
     * Prefers the application context so the singleton does not hold a shorter-lived context; a
     * null argument leaves context null until onBinderCallable fills it from
     * CoreSrv.queryPluginContext.
     */
    public ZtAdSDK(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        } else if (context != null) {
            this.context = context;
        }
    }

    /**
     * Double-checked creation; once INSTANCE exists the context argument is ignored, so a later
     * call cannot supply a context.
     */
    public static ZtAdSDK getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized(ZtAdSDK.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ZtAdSDK(context);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Creates an instance without a context if none exists yet.
     */
    public static ZtAdSDK getInstance() {
        if (INSTANCE == null) {
            synchronized(ZtAdSDK.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ZtAdSDK();
                }
            }
        }

        return INSTANCE;
    }

    public ZtThemeExport.ThemeType getThemeTypeDefault() {
        return themeTypeDefault;
    }

    public ZtThemeExport getThemeExportDefault() {
        return themeExportDefault;
    }

    /**
     * 更新默认主题，type 为 null 时保留原值
     */
    public void updateThemeDefault(ZtThemeExport.ThemeType type, ZtThemeExport export) {
        if (type != null) {
            themeTypeDefault = type;
        }
        themeExportDefault = export;
    }

    /**
     * Every init overload funnels into the four-argument init, passing null for the parts it
     * omits.
     */
    public ZtError init() {
        return init(null,null,null,null);
    }

    public ZtError init(ZtThemeExport.ThemeType themeType, ZtThemeExport ztThemeExport) {
        return init(null, null, themeType, ztThemeExport);
    }

    public ZtError init(ZtInitListener ztInitListener, ZtThemeExport.ThemeType themeType, ZtThemeExport ztThemeExport) {
        return init(null, ztInitListener, themeType, ztThemeExport);
    }

    public ZtError init(Bundle bundle) {
        return init(bundle, null);
    }

    public ZtError init(ZtInitListener ztInitListener) {
        return init(null, ztInitListener);
    }

    public ZtError init(Bundle bundle, ZtThemeExport.ThemeType themeType, ZtThemeExport ztThemeExport) {
        return init(bundle, null, themeType, ztThemeExport);
    }

    @Override
    public ZtError init(Bundle bundle, ZtInitListener ztInitListener) {
        return init(bundle, ztInitListener, null, null);
    }

    /**
     * 初始化状态查询，如果不可用，会尝试初始化
     */
    public boolean isReady() {
        ZtLog.logE(StringDecoder.decode(LookupStrings.getIsReadyMsg()) + isReady.get());
        if (isReady.get()) {
            return isReady.get();
        }
        initNews(null, null, null, null);
        return isReady.get();
    }

    /**
     * 初始化状态查询，注意不是控制开关，这里只是判断是否走过初始化流程
     */
    public boolean isInit() {
        ZtLog.logE(StringDecoder.decode(LookupStrings.getIsInitMsg()) + isIniting.get());
        return isIniting.get();
    }

    /**
     * @param ztInitListener 初始化完成监听
     */
    public ZtError init(Bundle bundle, ZtInitListener ztInitListener, ZtThemeExport.ThemeType themeType, ZtThemeExport ztThemeExport) {
        // Returns SUCCESS regardless of outcome; failure to get the binder shows only in logs and
        // in the listener never firing.
        initNews(bundle, ztInitListener, themeType, ztThemeExport);
        return ZtError.SUCCESS;
    }

    /**
     * Wraps a listener so an exception thrown from onInited is logged instead of escaping into the
     * worker that runs it.
     */
    public static class InitedCallBackAction implements Runnable {
        public ZtInitListener ztInitListener;

        public InitedCallBackAction(ZtInitListener ztInitListener) {
            this.ztInitListener = ztInitListener;
        }

        @Override
        public void run() {
            try {
                ZtLog.logE(StringDecoder.decode(LookupStrings.getInitedCallbackMsg()));
                if (ztInitListener != null) {
                    ztInitListener.onInited();
                }
            } catch (Exception e) {
                ZtLog.logE(StringDecoder.decode(LookupStrings.getInitedCallbackErrorMsg()), e);
            }
        }
    }

    /**
     * 回调并移除已注册的初始化结束监听
     */
    private void callReadyListener() {
        // Holding the lock that addReadyListener also takes means no listener can be queued
        // between this flush and the isReady check there; isReady is already true here, so later
        // listeners take the immediate path.
        synchronized (sListeners) {
            Iterator<ZtInitListener> iterator = sListeners.iterator();
            while (iterator.hasNext()) {
                ZtInitListener ztInitListener = iterator.next();
                if (ztInitListener != null) {
                    InitRetryWorker.doInitListener(new InitedCallBackAction(ztInitListener));
                    iterator.remove();
                } else {
                    ZtLog.logE(StringDecoder.decode(LookupStrings.getReadyListenerNullMsg()));
                }
            }
        }
    }

    public ZtError updateInitParam(Bundle bundle) {
        return updateInitParam(bundle, null);
    }

    @Override
    public ZtError updateInitParam(Bundle bundle, ZtInitListener ztInitListener) {
        // Registration here lets a parameter update set up the receiver whenever a context is
        // already known.
        regAdReceiver();
        if (DEBUG) {
            if (!getInstance().isInit()) {
                throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
            }
        }
        return CoreSrv.callZtBinder(new DispatchUpdateInitParams(bundle), ztInitListener);
    }

    @Override
    public ZtError requestCpmData(int count, int type, Bundle bundle, ZtCpmDataListener ztCpmDataListener) {
        // Only in DEBUG mode does a missing init throw; otherwise the call goes to
        // CoreSrv.callZtBinder and its ZtError is returned.
        if (DEBUG) {
            if (!getInstance().isInit()) {
                throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
            }
        }
        DispatchRequestCpmData dispatchRequestCpmData = new DispatchRequestCpmData(count, type);
        dispatchRequestCpmData.getBundle().putBundle(ZtCallback.KEY_EXTRA, bundle);
        ZtLog.log(StringDecoder.decode(LookupStrings.getRequestCpmDataTag()), dispatchRequestCpmData.getBundle());
        return CoreSrv.callZtBinder(dispatchRequestCpmData, ztCpmDataListener);
    }

    @Override
    public ZtError onCpmDataClick(ZtCpmDataModel ztCpmDataModel) {
        if (DEBUG) {
            if (!getInstance().isInit()) {
                throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
            }
        }
        // Click and impression events pass no listener, so only the returned ZtError reports the
        // result.
        return CoreSrv.callZtBinder(new DispatchOnCpmDataClick(ztCpmDataModel), null);
    }

    @Override
    public ZtError onCpmDataPv(ZtCpmDataModel ztCpmDataModel) {
        if (DEBUG) {
            if (!getInstance().isInit()) {
                throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
            }
        }
        return CoreSrv.callZtBinder(new DispatchOnCpmDataPv(ztCpmDataModel), null);
    }

    @Override
    public ZtError requestCpmMultiData(int count, int type, Bundle bundle, ZtCpmMultiDataListener ztCpmMultiDataListener) {
        if (DEBUG) {
            if (!getInstance().isInit()) {
                throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
            }
        }
        DispatchRequestCpmMultiData dispatchRequestCpmMultiData = new DispatchRequestCpmMultiData(count, type);
        dispatchRequestCpmMultiData.getBundle().putBundle(ZtCallback.KEY_EXTRA, bundle);
        ZtLog.log(StringDecoder.decode(LookupStrings.getRequestCpmMultiDataTag()), dispatchRequestCpmMultiData.getBundle());
        return CoreSrv.callZtBinder(dispatchRequestCpmMultiData, ztCpmMultiDataListener);
    }

    @Override
    public ZtError release(Bundle bundle) {
        if (DEBUG) {
            if (!getInstance().isInit()) {
                throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
            }
        }
        return CoreSrv.callZtBinder(new DispatchRelease(bundle), null);
    }

    /**
     * 添加初始化结束监听
     */
    public void addReadyListener(final ZtInitListener ztInitListener) {
        // Null listeners are dropped here, so sListeners never holds null through this method.
        if (ztInitListener == null) {
            return;
        }
        synchronized (sListeners) {
            // Checked under the lock so a listener is either run now or queued for
            // callReadyListener, never both and never missed.
            if (isReady.get()) {
                InitRetryWorker.doInitListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ztInitListener.onInited();
                        } catch (Exception e) {
                            ZtLog.logE(StringDecoder.decode(LookupStrings.getListenerErrorMsg()), e);
                        }
                    }
                });
            } else {
                sListeners.add(ztInitListener);
            }
        }
    }

    private void initNews(final Bundle params, ZtInitListener ztInitListener, final ZtThemeExport.ThemeType themeType, ZtThemeExport ztThemeExport) {
        // The listener is registered before the isReady check so a call made after readiness still
        // gets its callback.
        addReadyListener(ztInitListener);
        if (isReady.get()) {
            return;
        }
        updateThemeDefault(themeType, ztThemeExport);

        // Concurrent callers that lose this compareAndSet only get their listener queued and the
        // theme updated.
        if (isIniting.compareAndSet(false, true)) {
            // Runs on the caller's thread, so DEBUG-mode RuntimeExceptions reach the caller of
            // init, after isIniting is already true and before any worker is scheduled.
            checkInitParams(params);
            InitRetryWorker.doInitWorker(new Runnable() {
                @Override
                public void run() {
                    startTime = System.currentTimeMillis();
                    IBinder ibinder = CoreSrv.query(StringDecoder.decode(LookupStrings.getBinderServiceName()),
                            StringDecoder.decode(LookupStrings.getBinderMethodName()));
                    if (ibinder != null) {
                        long endTime = System.currentTimeMillis();
                        long cost = endTime - startTime;
                        if (ZtLog.sDebug) {
                            Log.d(StringDecoder.decode(LookupStrings.getTagInit()),
                                    StringDecoder.decode(LookupStrings.getInitCostMsg()) + cost);
                        }
                        onBinderCallable(params);
                    } else {
                        // Passes 10 and 20 as delaySeconds and repeatSpaceSeconds to
                        // InitRetryWorker.retryInit.
                        retryGetBinder(params, 10, 20);
                    }
                }
            });
        }
    }

    /**
     * The attempt count lives in InitRetryWorker.tryCount and is shared across every scheduled
     * run, including the slower schedule started at the 400th attempt.
     */
    private void retryGetBinder(final Bundle params, int delaySeconds, int repeatSpaceSeconds) {
        InitRetryWorker.retryInit(new Runnable() {
            @Override
            public void run() {
                IBinder ibinder = CoreSrv.query(StringDecoder.decode(LookupStrings.getRetryBinderName()),
                        StringDecoder.decode(LookupStrings.getRetryBinderMethod()));
                // The binder must also convert through IZtBinder.Stub.asInterface before it counts
                // as usable; the checks below test only ibinder itself.
                if (ibinder != null && IZtBinder.Stub.asInterface(ibinder) != null) {
                    onBinderCallable(params);
                }

                int count = InitRetryWorker.tryCount.incrementAndGet();
                // At exactly the 400th attempt with no binder, a new schedule with 100 and 100 is
                // started and this run ends.
                if (count == 400 && !isReady.get() && ibinder == null) {
                    retryGetBinder(params, 100, 100);
                    return;
                }

                String tag = LookupStrings.getRetryLogTag();
                // At 560 attempts or more with no binder, the count resets, isIniting clears so a
                // later init can retry from scratch, and the worker shuts down.
                if (count >= 560 && ibinder == null && !isReady.get()) {
                    if (ZtLog.sDebug) {
                        Log.d(StringDecoder.decode(tag), StringDecoder.decode(LookupStrings.getRetryFailMsg()));
                    }
                    InitRetryWorker.tryCount.set(0);
                    isIniting.set(false);
                    InitRetryWorker.shutDown();
                    return;
                }

                boolean ready = isReady.get();
                String prefix = LookupStrings.getRetryCountPrefix();
                // Either readiness or a found binder means polling is done, so the worker is shut
                // down.
                if (ready || ibinder != null) {
                    long endTime = System.currentTimeMillis();
                    if (ZtLog.sDebug) {
                        Log.d(StringDecoder.decode(tag), StringDecoder.decode(prefix) + count
                                + StringDecoder.decode(LookupStrings.getRetryElapsedSuffix()) + (endTime - startTime));
                    }
                    InitRetryWorker.shutDown();
                }

                if (ZtLog.sDebug) {
                    Log.d(StringDecoder.decode(tag), StringDecoder.decode(prefix) + count
                            + StringDecoder.decode(LookupStrings.getRetryFinalMsg()));
                }
            }
        }, delaySeconds, repeatSpaceSeconds);
    }

    /**
     * Order matters: the context is resolved before regAdReceiver needs it, isReady is set before
     * the flush so listeners added meanwhile run at once, and parameters go out last.
     */
    private void onBinderCallable(Bundle params) {
        if (context == null) {
            context = CoreSrv.queryPluginContext(StringDecoder.decode(LookupStrings.getPluginContextName()));
        }

        regAdReceiver();
        isReady.set(true);
        callReadyListener();
        transferParameter(params);
    }

    private void regAdReceiver() {
        try {
            // With a null context nothing happens and the flag stays false, so a later call can
            // still register; the flag is set before registerReceiver, so a registration that
            // throws is not attempted again.
            if (context != null && !isRegFilterReceiver.get()) {
                isRegFilterReceiver.set(true);
                IntentFilter intentFilter = new IntentFilter();
          // The action is the host package name followed by a decoded suffix.
          intentFilter.addAction(context.getPackageName() + StringDecoder.decode(LookupStrings.getAdActionSuffix()));
          context.registerReceiver(new FilterAdReceiver(), intentFilter);
            }
        } catch (Throwable e) {
          ZtLog.printStackTrace(e);
        }
    }

    private void checkInitParams(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getBoolean returns false when the key is absent, so a bundle without the
            // debug key turns both DEBUG and ZtLog.sDebug off; a null bundle leaves them as they
            // were.
            DEBUG = bundle.getBoolean(StringDecoder.decode(LookupStrings.getDebugKey()));
            ZtLog.sDebug = bundle.getBoolean(StringDecoder.decode(LookupStrings.getDebugKey()));
            String channel = bundle.getString(StringDecoder.decode(LookupStrings.getChannelKey()), StringDecoder.decode(""));
            String sspId = bundle.getString(StringDecoder.decode(LookupStrings.getSspKey()), StringDecoder.decode(""));
            // A missing channel or SSP id is only logged; initialization continues.
            if (TextUtils.isEmpty(channel)) {
                ZtLog.logE(ZtError.E_INIT_CHANNEL);
            }
            if (TextUtils.isEmpty(sspId)) {
                ZtLog.logE(ZtError.E_INIT_SSP_EMPTY);
            }
        }
        if (DEBUG) {
            // These two package checks throw, stopping init on the caller's thread, while the
            // process-name check below only logs.
            if (PackageUtils.isSdkLib(context)) {
                throw new RuntimeException(ZtError.E_SDK_CLEAN.getErrorMsg());
            }
            if (!PackageUtils.isProvider(context)) {
                throw new RuntimeException(ZtError.E_NOT_PROVIDER.getErrorMsg());
            }
            String processName = ProcessUtils.getCurrentProcessName();
            String packageName = StringDecoder.decode("");

            if (context != null) {
            packageName = context.getApplicationContext().getPackageName();
            }
            // Logs an error when the current process name equals the package name followed by a
            // decoded suffix.
            if (processName != null && processName.equals(IntentFactory.builder(packageName)
                    .append(StringDecoder.decode(LookupStrings.getProcessSuffix()))
                    .toString())) {
                ZtLog.logE(ZtError.E_PROCESS_P0_ERROR);
            }
        }
    }

    /**
     * Posts a DispatchInit carrying the init parameters to the binder on the listener worker; the
     * listener is empty and the returned ZtError is discarded, and params may be null when init
     * came from isReady().
     */
    private void transferParameter(final Bundle params) {
        InitRetryWorker.doInitListener(new Runnable() {
            @Override
            public void run() {
                CoreSrv.callZtBinder(new DispatchInit(params), new ZtInitListener() {
                             @Override
                             public void onInited() {
                             }
                 });
            }
        });
    }
}

/*
 * Robolectric tests of an ad SDK that finds an ad plugin's binder through RePlugin and dispatches
 * calls to it; AdPlugin.install registers the plugin, and AdPlugin.calls records what it receives.
 * All of the SDK's state is static, so restart() resets it, installs the plugin or not and reruns
 * the Application's onCreate, while settle() drains the SDK's two executors and the main looper.
 * The tests cover the retry schedule for finding the binder, dispatch and layout inflation, native
 * views and preloading, CPM data, and the helper classes.
 */
package com.qihoo.news.zt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtAdMultiViewAdapter;
import com.qihoo.news.zt.base.l.ZtCpmDataListener;
import com.qihoo.news.zt.base.l.ZtCpmMultiDataListener;
import com.qihoo.news.zt.base.l.ZtLayoutIdListener;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;
import com.qihoo.news.zt.sdk.ZtAdMultiView;
import com.qihoo.news.zt.sdk.ZtAdPortalView;
import com.qihoo.news.zt.base.p.DispatchGetLayoutId;
import com.qihoo.news.zt.base.u.AESCoder;
import com.qihoo.news.zt.base.u.PackageUtils;
import com.qihoo.news.zt.base.u.ZtHandler;
import com.qihoo.news.zt.core.CoreLayout;
import com.qihoo.news.zt.core.CoreSrv;
import com.qihoo.news.zt.plugin.AdPlugin;
import com.qihoo.news.zt.sdk.InitRetryWorker;
import com.qihoo.news.zt.sdk.ZtAdSDK;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import encoded.strings.pool.LookupStrings;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Starts the ad SDK afresh, as the Application does, with the ad plugin installed or not. */
    public static void restart(boolean installed) {
        // The reset comes first so onCreate starts from nothing, and the install precedes onCreate
        // so the init can find the binder on its first try.
        reset();
        if (installed) {
            AdPlugin.install();
        }
        FenshenApplication.instance.onCreate();
        settle();
    }

    /** Leaves the ad SDK as before its start, with no ad plugin, so no later test hears from it. */
    @After
    public void after() {
        reset();
    }

    public static void reset() {
        // The retry worker is stopped and its count zeroed, then settle() lets already-queued
        // tasks finish before the fields they use are cleared.
        InitRetryWorker.shutDown();
        InitRetryWorker.tryCount.set(0);
        settle();
        ZtAdSDK.INSTANCE = null;
        ZtAdSDK.isReady.set(false);
        ZtAdSDK.isIniting.set(false);
        ZtAdSDK.sListeners.clear();
        ZtAdSDK.DEBUG = false;
        CoreSrv.iRemoteBinder = null;
        AdPlugin.calls.clear();
        // With the plugin removed, the binder lookup fails until a test installs it again.
        RePlugin.plugins.remove(LookupStrings.ztBinderPluginName());
    }

    /** Lets the SDK's threads and the main looper finish what they were given. */
    public static void settle() {
        // Three rounds, because work on one executor can post to the looper, which can queue more
        // work on the other; a single pass could leave that second step pending.
        for (int i = 0; i < 3; i++) {
            try {
                InitRetryWorker.worker.submit(() -> { }).get();
                com.qihoo.news.zt.base.ZtTask.executor.submit(() -> { }).get();
            } catch (Exception e) {
                // Turns an interrupted or failed drain into a test failure.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void sdkInitFindsThePluginBinderRetryingUntilItIsThere() {
        // Without the plugin, the first binder lookups miss and the SDK is not ready.
        restart(false);
        final AtomicInteger inited = new AtomicInteger();
        ZtAdSDK.getInstance().addReadyListener(inited::incrementAndGet);
        assertFalse(ZtAdSDK.isReady.get());
        AdPlugin.install();
        // The first retry falls 10 s after the start, so advancing 10 s of looper time lets it
        // find the newly installed binder.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        settle();
        assertTrue(ZtAdSDK.isReady.get());
        // The listener added before readiness is called exactly once.
        assertEquals(1, inited.get());
        assertTrue(AdPlugin.calls.contains(DispatchMethod.DISPATCH_INIT));
        // once ready, a listener added later hears it at once
        ZtAdSDK.getInstance().addReadyListener(inited::incrementAndGet);
        settle();
        assertEquals(2, inited.get());
    }

    @Test
    public void theBinderRetryGoesOnEvery100SecondsAfter400Misses() {
        restart(false);
        // 400 misses 20 s apart, then one every 100 s
        ShadowLooper.idleMainLooper(10 + 399 * 20, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(400, InitRetryWorker.tryCount.get());
        // At 100 s spacing, another 300 s adds three tries: 403.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(403, InitRetryWorker.tryCount.get());
    }

    @Test
    public void ipcCoreCarriesCallsAndEventsAndInflatesThePluginLayout() {
        restart(true);
        final int[] layout = {0};
        // The call returns SUCCESS at once, but the listener is only called after settle().
        assertEquals(ZtError.SUCCESS, CoreSrv.callZtBinder(new DispatchGetLayoutId(4), (ZtLayoutIdListener) id -> layout[0] = id));
        settle();
        assertEquals(com.tencent.MISS.R.layout.zt_ad_placeholder, layout[0]);
        // getLayoutId answers synchronously with the same id the listener received.
        assertEquals(layout[0], CoreLayout.getLayoutId(4));
        View view = CoreLayout.inflateView(layout[0]);
        assertEquals("zt_placeholder", view.getTag());
        // Id 0 inflates nothing.
        assertNull(CoreLayout.inflateView(0));
        // no dispatchable, and no plugin binder
        assertEquals(ZtError.E_NO_DISPATCHABLE, CoreSrv.callZtBinder(null, null));
        restart(false);
        // Without the plugin, a call fails with E_NO_BINDER and the layout id is -1.
        assertEquals(ZtError.E_NO_BINDER, CoreSrv.callZtBinder(new DispatchGetLayoutId(4), null));
        assertEquals(-1, CoreLayout.getLayoutId(4));
    }

    @Test
    public void nativeViewsLoadRefreshDestroyAndPreload() {
        restart(true);
        Context context = FenshenApplication.appContext;
        final List<String> events = new ArrayList<>();
        ZtPreloadListener preload = new ZtPreloadListener() {
            public void onPreloadFinish() {
                events.add("finish");
            }

            public void onPreloadFail(ZtError error) {
                events.add(error.name());
            }
        };
        // Preloads a view for the pair (5, 3) and caches it.
        ZtAdMultiView.preload(context, 5, 3, preload);
        settle();
        assertTrue(ZtAdMultiView.isPreLoad(5, 3));
        ZtAdMultiView multi = ZtAdMultiView.with(context, 5, 3);
        // The hashCode field holds the placeholder layout's tag, and that view sits as the first
        // child.
        assertEquals("zt_placeholder", multi.hashCode);
        assertSame(multi.adView, multi.getChildAt(0));
        // Taking the view with with() uses up the cached preload.
        assertFalse(ZtAdMultiView.isPreLoad(5, 3));
        multi.refreshView();
        multi.destroy();
        // A portal load reports through onMultiAdLoad, which adds "portal" after "finish".
        ZtAdPortalView.with(context, 3, 1).load(new ZtAdMultiViewAdapter() {
            @Override
            public void onMultiAdLoad() {
                events.add("portal");
            }
        });
        settle();
        assertTrue(AdPlugin.calls.containsAll(Arrays.asList(DispatchMethod.DISPATCH_REFRESH_VIEW, DispatchMethod.DISPATCH_RELEASE)));
        // without the plugin there is no layout: the preload fails and nothing is cached
        restart(false);
        // No settle() follows, yet the final list already has E_NO_LAYOUT_ID, so this failure
        // reaches the listener before preload returns.
        ZtAdMultiView.preload(context, 6, 1, preload);
        assertFalse(ZtAdMultiView.isPreLoad(6, 1));
        assertEquals(Arrays.asList("finish", "portal", "E_NO_LAYOUT_ID"), events);
    }

    @Test
    public void cpmDataIsRequestedAndItsClicksAndViewsReported() {
        restart(true);
        final List<Object> data = new ArrayList<>();
        ZtAdSDK sdk = ZtAdSDK.getInstance();
        // The single request gives the listener one model, which is later used for the click and
        // view reports.
        sdk.requestCpmData(1, 2, null, new ZtCpmDataListener() {
            public void onDataLoad(ZtCpmDataModel model) {
                data.add(model);
            }

            public void onDataError(ZtError error) {
            }
        });
        sdk.requestCpmMultiData(3, 2, null, new ZtCpmMultiDataListener() {
            public void onMultiDataLoad(ArrayList<ZtCpmDataModel> list) {
                data.add(list.size());
            }

            public void onMultiDataError(ZtError error) {
            }
        });
        settle();
        assertEquals(2, data.size());
        // The multi request's list holds three models.
        assertEquals(3, data.get(1));
        // Both reports return SUCCESS and are dispatched to the plugin, as the next assertion
        // checks.
        assertEquals(ZtError.SUCCESS, sdk.onCpmDataClick((ZtCpmDataModel) data.get(0)));
        assertEquals(ZtError.SUCCESS, sdk.onCpmDataPv((ZtCpmDataModel) data.get(0)));
        assertTrue(AdPlugin.calls.containsAll(Arrays.asList(DispatchMethod.DISPATCH_ON_CPM_DATA_CLICK, DispatchMethod.DISPATCH_ON_CPM_DATA_PV)));
    }

    @Test
    public void sdkHelpersCipherHandleMessagesAndCheckTheSetupInDebug() throws Exception {
        String hex = AESCoder.encrypt("hello", "0123456789abcdef");
        // decrypt returns the hex of the original bytes, so the expected value is
        // bytesToHex2("hello") rather than "hello".
        assertEquals(AESCoder.bytesToHex2("hello".getBytes()), AESCoder.decrypt(hex, "0123456789abcdef"));
        java.io.File plain = new java.io.File(context().getFilesDir(), "plain");
        java.nio.file.Files.write(plain.toPath(), "hello".getBytes());
        // The file round trip uses its own key; decrypting the sealed file gives back the plain
        // bytes.
        java.io.File sealed = AESCoder.encryptFile(plain, context().getFilesDir().getPath(), "sealed", "key");
        java.io.File opened = AESCoder.decryptFile(sealed, new java.io.File(context().getFilesDir(), "opened"), "key");
        assertEquals("hello", new String(java.nio.file.Files.readAllBytes(opened.toPath())));

        final List<Integer> handled = new ArrayList<>();
        // The handler passes each message to the lambda once the main looper runs it, so idling
        // the looper is needed before checking.
        ZtHandler handler = new ZtHandler(message -> handled.add(message.what));
        handler.sendEmptyMessage(7);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(7), handled);

        // in debug, an app that declares no ad provider is refused at init
        restart(true);
        // After restart the SDK is already ready, so clearing the instance and its flags lets init
        // run again with the debug bundle.
        ZtAdSDK.INSTANCE = null;
        ZtAdSDK.isIniting.set(false);
        ZtAdSDK.isReady.set(false);
        Bundle debug = new Bundle();
        debug.putBoolean(app.ui.text.LookupStrings.getDebugKey(), true);
        try {
            ZtAdSDK.getInstance(context()).init(debug);
            // Reaching this line means init did not throw; AssertionError is not a
            // RuntimeException, so the catch below does not swallow it.
            throw new AssertionError();
        } catch (RuntimeException e) {
            assertEquals(ZtError.E_NOT_PROVIDER.getErrorMsg(), e.getMessage());
        }
        assertFalse(PackageUtils.isSdkLib(context()));
        // Both debug flags are static and must be reset so that later tests run without debug.
        ZtAdSDK.DEBUG = false;
        com.qihoo.news.zt.base.ZtLog.sDebug = false;
    }

    static Context context() {
        return FenshenApplication.appContext;
    }
}

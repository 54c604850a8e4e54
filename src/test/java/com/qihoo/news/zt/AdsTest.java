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
import com.qihoo.news.zt.base.l.ZtLayoutIdListener;
import com.qihoo.news.zt.base.p.DispatchGetLayoutId;
import com.qihoo.news.zt.core.CoreLayout;
import com.qihoo.news.zt.core.CoreSrv;
import com.qihoo.news.zt.plugin.AdPlugin;
import com.qihoo.news.zt.sdk.InitRetryWorker;
import com.qihoo.news.zt.sdk.ZtAdSDK;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import encoded.strings.pool.LookupStrings;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Context context;

    /** Starts the ad SDK afresh, as the Application does, with the ad plugin installed or not. */
    public static void restart(boolean installed) {
        InitRetryWorker.shutDown();
        settle();
        ZtAdSDK.INSTANCE = null;
        ZtAdSDK.isReady.set(false);
        ZtAdSDK.isIniting.set(false);
        ZtAdSDK.DEBUG = false;
        CoreSrv.iRemoteBinder = null;
        AdPlugin.calls.clear();
        RePlugin.plugins.remove(LookupStrings.ztBinderPluginName());
        if (installed) {
            AdPlugin.install();
        }
        FenshenApplication.instance.onCreate();
        settle();
    }

    /** Lets the SDK's threads and the main looper finish what they were given. */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            try {
                InitRetryWorker.worker.submit(() -> { }).get();
                com.qihoo.news.zt.base.ZtTask.executor.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void sdkInitFindsThePluginBinderRetryingUntilItIsThere() {
        restart(false);
        final AtomicInteger inited = new AtomicInteger();
        ZtAdSDK.getInstance().addReadyListener(inited::incrementAndGet);
        assertFalse(ZtAdSDK.isReady.get());
        AdPlugin.install();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        settle();
        assertTrue(ZtAdSDK.isReady.get());
        assertEquals(1, inited.get());
        assertTrue(AdPlugin.calls.contains(DispatchMethod.DISPATCH_INIT));
        // once ready, a listener added later hears it at once
        ZtAdSDK.getInstance().addReadyListener(inited::incrementAndGet);
        settle();
        assertEquals(2, inited.get());
    }

    @Test
    public void ipcCoreCarriesCallsAndEventsAndInflatesThePluginLayout() {
        restart(true);
        final int[] layout = {0};
        assertEquals(ZtError.SUCCESS, CoreSrv.callZtBinder(new DispatchGetLayoutId(4), (ZtLayoutIdListener) id -> layout[0] = id));
        settle();
        assertEquals(com.tencent.MISS.R.layout.zt_ad_placeholder, layout[0]);
        assertEquals(layout[0], CoreLayout.getLayoutId(4));
        View view = CoreLayout.inflateView(layout[0]);
        assertEquals("zt_placeholder", view.getTag());
        assertNull(CoreLayout.inflateView(0));
        // no dispatchable, and no plugin binder
        assertEquals(ZtError.E_NO_DISPATCHABLE, CoreSrv.callZtBinder(null, null));
        restart(false);
        assertEquals(ZtError.E_NO_BINDER, CoreSrv.callZtBinder(new DispatchGetLayoutId(4), null));
        assertEquals(-1, CoreLayout.getLayoutId(4));
    }
}

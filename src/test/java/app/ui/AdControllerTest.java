/*
 * Exercises ZtLoader under Robolectric through its splash, interstitial and full-screen video
 * flows, the per-slot caps in PromoConfigStore, and the forwarding of init params. Requests reach
 * the plugin as dispatches that tests read back from AdPlugin.calls, and AdsTest.settle() runs the
 * queued work before each check. AdCache, the static load state of ZtInterstitialAd and
 * ZtFullScreenVideo, and PluginLoader.instance are all static, so start() and tearDown() reset
 * them around every test. Otherwise one test's loads would stay visible in the next.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.qihoo.news.zt.AdsTest;
import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.plugin.AdPlugin;
import com.qihoo.news.zt.sdk.ZtAdSplashView;
import com.qihoo.news.zt.sdk.ZtFullScreenVideo;
import com.qihoo.news.zt.sdk.ZtInterstitialAd;
import com.tencent.MISS.FenshenApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    ZtLoader manager;
    /**
     * Codes are appended in arrival order and tests read them by index, so every extra onResult
     * call shifts the expected positions.
     */
    final List<Integer> results = new ArrayList<>();
    final List<View> views = new ArrayList<>();
    final AdCallback callback = new AdCallback() {
        @Override
        public void onAdViewReady(View view) {
            views.add(view);
        }

        @Override
        public void onResult(int code, Bundle extras) {
            results.add(code);
        }
    };

    @Before
    public void start() {
        // The cache maps are static, so an entry left by an earlier test would make a later
        // prepare or load skip its dispatch.
        AdCache.entries.clear();
        AdCache.requests.clear();
        ZtInterstitialAd.release();
        ZtFullScreenVideo.release();
        AdsTest.restart(true);
        // The loader is built only after the harness restarts, so it starts from the cleared
        // state.
        manager = new ZtLoader();
    }

    @After
    public void tearDown() {
        AdsTest.reset();
        // Dropping the singleton makes the next test build a new plugin loader.
        PluginLoader.instance = null;
    }

    @Test
    public void splashIsPreparedCachedAndShownThenTimesOut() {
        assertFalse(manager.isFullScreenReady());
        assertTrue(manager.prepare());
        // The splash load is dispatched asynchronously, so isFullScreenReady stays false until the
        // pending work has run.
        AdsTest.settle();
        assertTrue(AdPlugin.calls.contains(DispatchMethod.DISPATCH_LOAD_SPLASH));
        assertTrue(manager.isFullScreenReady());
        // a second prepare within 5 seconds loads nothing more
        AdPlugin.calls.clear();
        assertTrue(manager.prepare());
        AdsTest.settle();
        assertFalse(AdPlugin.calls.contains(DispatchMethod.DISPATCH_LOAD_SPLASH));

        // Showing the cached splash delivers its view and reports code 1 at once; the -1 follows
        // only after the main looper passes the timeout.
        manager.showCached(callback);
        assertTrue(views.get(0) instanceof ZtAdSplashView);
        assertEquals("zt_placeholder", ((ZtAdSplashView) views.get(0)).getChildAt(0).getTag());
        assertEquals(1, (int) results.get(0));
        // Six seconds of idle time lets the pending timeout fire, which adds -1 as the second
        // result.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(-1, (int) results.get(1));
        // a splash end after a skip hands the result on as it is
        manager.skipped = true;
        // The listener is built directly, so only its end handling runs, and the third recorded
        // code must be -1.
        new SplashAdListener(manager, 1, 1, callback, new Bundle(), new boolean[]{true}).onSplashEnd(0);
        assertEquals(-1, (int) results.get(2));
    }

    @Test
    public void interstitialLoadsOnceTheSdkIsReadyAndShows() {
        // The interstitial for (6, 1) is requested at init, and after settling it is both ready
        // and cached under that pair.
        manager.addInitListener(6, 1, "test");
        AdsTest.settle();
        assertTrue(manager.isInterstitialReady());
        assertTrue(AdCache.isCached(6, 1));
        manager.showInterstitial();
        AdsTest.settle();
        assertTrue(AdPlugin.calls.contains(DispatchMethod.DISPATCH_SHOW_INTERSTITIAL_AD));
        // Showing consumes the loaded ad, so readiness drops until the next load.
        assertFalse(manager.isInterstitialReady());
        // a preloader loads and shows while the host holds the ad
        AdPlugin.calls.clear();
        new InterstitialPreloader(manager, 7, 1).onInited();
        AdsTest.settle();
        assertTrue(AdPlugin.calls.contains(DispatchMethod.DISPATCH_SHOW_INTERSTITIAL_AD));
        // loaded twice, and loading while a load is in flight
        ZtInterstitialAd.with(8, 1).load();
        AdsTest.settle();
        AdPlugin.calls.clear();
        // A load for a pair already loaded dispatches nothing.
        ZtInterstitialAd.with(8, 1).load();
        assertTrue(AdPlugin.calls.isEmpty());
        // The cache key for with(9, 1) is "9_1", so marking it by hand is enough to make load()
        // dispatch nothing.
        ZtInterstitialAd.sCacheMap.add("9_1");
        ZtInterstitialAd.with(9, 1).load();
        assertTrue(AdPlugin.calls.isEmpty());
    }

    @Test
    public void fullScreenVideoLoadsAndShowsWithItsResult() {
        // The video slot is (2, 1), which isLoad then reports as loaded.
        assertTrue(manager.requestLoad());
        AdsTest.settle();
        assertTrue(manager.isVideoReady());
        assertTrue(ZtFullScreenVideo.isLoad(2, 1));
        manager.showFullScreenVideo(callback);
        AdsTest.settle();
        assertEquals(1, (int) results.get(0));
        // Showing clears the loaded flag for (2, 1).
        assertFalse(ZtFullScreenVideo.isLoad(2, 1));
        // a failed load reports -2; a show error and a close report -1
        new FullScreenLoader(manager, 2, 1, callback, new Bundle()).onFullScreenError(ZtError.E_NO_AD);
        FullScreenShowListener show = new FullScreenShowListener(manager, 2, 1, new Bundle(), callback);
        show.onFSError(null);
        show.onFSClose(null);
        // The show added 1 and then -1, so the three direct listener calls add -2, -1 and -1 in
        // that order.
        assertEquals("[1, -1, -2, -1, -1]", results.toString());
    }

    @Test
    public void promoConfigCapsShowsPerDayAndByTimeSinceTheLastShow() throws Exception {
        // the shipped config sets no caps
        assertTrue(manager.prepare());
        // Entries are keyed "<first>_<second>", matching the cache keys: "1_1" carries a daily
        // limit of 2, and "2_1" turns the duration check off.
        java.io.File file = new java.io.File(FenshenApplication.appContext.getFilesDir(), "configFileName");
        java.nio.file.Files.write(file.toPath(), ("{\"1_1\":{\"durationEnabledKey\":true,\"durationSinceUpdateKey\":0,"
                + "\"durationSinceShownKey\":10,\"durationOffsetKey\":0,\"dailyLimitKey\":2},"
                + "\"2_1\":{\"durationEnabledKey\":false}}").getBytes());
        PromoConfigStore.loadConfig(FenshenApplication.appContext);
        // After the reload, the only entry for the video slot (2, 1) is the disabled one, and the
        // same requestLoad that passed before now returns false.
        assertFalse(manager.requestLoad());
        assertTrue(PromoConfigStore.isAllowedByDuration(1, 1));
        assertTrue(PromoConfigStore.isAllowedByInterval(1, 1));
        // With dailyLimitKey 2, two checks on 1_1 pass and the next duration check is refused.
        assertFalse(PromoConfigStore.isAllowedByDuration(1, 1));
        // A slot without a config entry still records a positive show time.
        PromoConfigStore.recordShowTime(3, 1);
        assertTrue(PromoConfigStore.getLastShownTime(3, 1) > 0);
        PromoConfigStore.recordShowTime(1, 1);
        java.nio.file.Files.write(file.toPath(), "{\"1_1\":{\"durationEnabledKey\":true,\"durationSinceUpdateKey\":0,\"durationSinceShownKey\":10,\"durationOffsetKey\":0}}".getBytes());
        PromoConfigStore.loadConfig(FenshenApplication.appContext);
        // The show just recorded for 1_1 falls inside durationSinceShownKey 10, so the check fails
        // even with no daily limit.
        assertFalse(PromoConfigStore.isAllowedByDuration(1, 1));
        file.delete();
        PromoConfigStore.loadConfig(FenshenApplication.appContext);
        // Once the file is deleted and reloaded, 1_1 has no caps and is allowed again.
        assertTrue(PromoConfigStore.isAllowedByDuration(1, 1));
    }

    @Test
    public void initParamsReachTheSdkWhenGiven() {
        // A null bundle is dropped before any dispatch, but an empty one is still forwarded.
        ZtInitParamUpdater.getInstance().updateInitParam(null);
        assertFalse(AdPlugin.calls.contains(DispatchMethod.DISPATCH_UPDATE_INIT_PARAMS));
        ZtInitParamUpdater.getInstance().updateInitParam(new Bundle());
        assertTrue(AdPlugin.calls.contains(DispatchMethod.DISPATCH_UPDATE_INIT_PARAMS));
        assertSame(FenshenApplication.appContext, ZtInitParamUpdater.getInstance().context);
    }
}

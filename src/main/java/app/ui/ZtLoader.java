/*
 * Adds to FullScreenAdManager the state that its ad listeners update. Three volatile flags for
 * end, close and skip are written and read across threads, and the class also holds the current
 * splash view and interstitial. Ready splash views and loaded video slots are recorded in AdCache
 * by type and slot. deliverResult passes the final parameters to the owner's notifyResult.
 */
package app.ui;

import android.os.Bundle;

import com.qihoo.news.zt.sdk.ZtAdSplashView;
import com.qihoo.news.zt.sdk.ZtFullScreenVideo;
import com.qihoo.news.zt.sdk.ZtInterstitialAd;
import com.tencent.MISS.FenshenApplication;

/**
 * The ad manager as its splash, video and interstitial listeners see it: the splash view and its
 * click, close, skip and end state, and the interstitial being loaded.
 */
public class ZtLoader extends FullScreenAdManager {
    public volatile boolean ended;
    public volatile boolean closed;
    public volatile boolean skipped;
    public ZtAdSplashView splashView;
    public ZtInterstitialAd interstitialAd;

    public ZtLoader() {
        // Every construction points the shared param updater at the application context.
        ZtInitParamUpdater.getInstance().context = FenshenApplication.appContext;
        // the slot's video shows by its scene pair, so one that an earlier manager loaded shows too
        fullScreenVideo = ZtFullScreenVideo.with(2, 1);
    }

    /** Ends the splash flow: the result goes to the listener that showCached stored. */
    public static void deliverResult(ZtLoader owner, Bundle params) {
        owner.notifyResult(params);
    }

    /** The splash image is ready: its view is cached for showCached. */
    public void onSplashShown(int type, int slot, AdCallback callback) {
        // Stores whatever splashView holds at this moment, so it must be set before this call.
        AdCache.put(type, slot, splashView);
    }

    /** A video loaded: the slot counts as cached for isVideoReady. */
    public void onLoaded(int type, int slot, AdCallback callback) {
        // Only the slot is marked here; the video object itself stays in fullScreenVideo.
        AdCache.markLoaded(type, slot);
    }
}

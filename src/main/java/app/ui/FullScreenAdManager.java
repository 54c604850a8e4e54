package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.sdk.ZtAdSDK;
import com.qihoo.news.zt.sdk.ZtAdSplashView;
import com.qihoo.news.zt.sdk.ZtFullScreenVideo;
import com.qihoo.news.zt.sdk.ZtInterstitialAd;
import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.FenshenApplication;

import java.util.Date;
import java.util.HashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Manages the splash, full-screen video and interstitial advertisements.
 */
public class FullScreenAdManager implements AdController {
	/**
	 * Set by onPause and cleared by onResume; nothing else in this class reads it.
	 */
	public volatile boolean paused;

	/**
	 * Reset by prepare and showFullScreenVideo; onResume reports failure while it is set.
	 */
	public volatile boolean pending;

	public volatile boolean loaded;

	/**
	 * Set when a full-screen video is clicked, so the next onResume reports a failure through the
	 * current listener.
	 */
	public volatile boolean clicked;

	public final Handler handler = new Handler(Looper.getMainLooper());

	public ZtFullScreenVideo fullScreenVideo;

	/**
	 * Refresh interval for ad updates: 1 minute.
	 */
	public int refreshIntervalMs = 60*1000;

	/**
	 * Reschedules itself on every run, so once started the loop keeps going every
	 * refreshIntervalMs until the callback is removed.
	 */
	public final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			// Only load ad if current local hour is between 06:00 and 22:59
			// and app is in the foreground
			boolean isDaytime = isDaytime();
			boolean isForeground = AppUtils.isForeground(FenshenApplication.instance);

			// Load interstitial only if enough time has passed since last ad request
			long lastRequestTime = AdCache.getTimestamp(6, 1);
			boolean shouldAutoLoadInterstitial = false;
			// Math.abs makes a timestamp in the future (a clock set back) count as elapsed time,
			// so a skewed clock does not block loading forever.
			if (Math.abs(System.currentTimeMillis() - lastRequestTime) > 45 * 60 * 1000) { // 45 minutes
				shouldAutoLoadInterstitial = true;
			}
			boolean allowed = PromoConfigStore.isAllowedByDuration(6, 1);

			if (isDaytime && isForeground && shouldAutoLoadInterstitial && allowed) {
				// Marked before the SDK is ready, so another run within 45 minutes skips the load
				// even if this one never completes.
				AdCache.markRequested(6, 1);
				addInitListener(6, 1, יˉˎˊʿᴵʽʼᵎ.nSjWSᵎʽـˆˋʾﹳٴⁱﹶˈᐧـٴᵔˏSUxru());
			}
			TaskScheduler.ensureHandler();
			// Removing first keeps a single pending copy when the task is also scheduled from
			// elsewhere, such as startRefreshLoop.
			TaskScheduler.handler.removeCallbacks(refreshTask);
			TaskScheduler.schedule(refreshTask, refreshIntervalMs);
		}
	};

	public AdCallback listener;

	public void loadFullScreen(int adType, int adSlot) {

		HashMap<String, String> info = new HashMap<>();
		String describe = Logger.describe(adType, adSlot);
		info.put(יˉˎˊʿᴵʽʼᵎ.XmSgdʼⁱʼﾞˏˈˉﾞˈᵢﾞˉـʾlkOwU(), describe);
		ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.GGfRdﹶˊˈﹳיʽʿــˈᵢﹳˆˉᴵʻʽᵎbIzSH(), info);

		ZtFullScreenVideo fullScreenVideo = ZtFullScreenVideo.with(adType, adSlot);
		// Kept so showFullScreenVideo can show the last loaded video; each call replaces the
		// previous instance.
		this.fullScreenVideo = fullScreenVideo;
		fullScreenVideo.load(new FullScreenLoadReporter(this, adType, adSlot));
	}

	@Override
	public void showInterstitial() {

		AdCache.isCached(6, 1);
		boolean intervalOk = PromoConfigStore.isAllowedByInterval(6, 1);
		// Both the show interval and an actually loaded interstitial are required; otherwise
		// nothing is reported or recorded.
		if (!intervalOk || !isLoaded(6, 1)) {
			return;
		}

		String describe = Logger.describe(6, 1);
		Logger.report(יˉˎˊʿᴵʽʼᵎ.FdDEgʿʻᵎٴʻﹶˋﹶˋᵢⁱﹳˆˈˊـˏʽᵔʾـˉˑˈFrdFb(), describe, (ZtAdDataModel) null);

		AdCache.markRequested(6, 1);
		
		// Record the show time for the interval limits
		PromoConfigStore.recordShowTime(6, 1);

		ZtInterstitialAd.with(6, 1).show(new InterstitialShowCallback(this, 6, 1));
	}

	public void loadSplash(int adType, int adSlot, Bundle bundle, boolean[] loadFlags) {
		ZtAdSplashView ztAdSplashView = ZtAdSplashView.with(ZtInitParamUpdater.getInstance().context, adType, adSlot);
		ztAdSplashView.load(new SplashLoadCallback(this, adType, adSlot, bundle, loadFlags, ztAdSplashView));
	}

	// Internal actions to manage lifecycle and callbacks.
	public final void addInitListener(int adType, int adSlot, String placement) {
		ZtAdSDK.getInstance().addReadyListener(new InitListener(this,adType, adSlot, placement));
	}

	public final void notifyResult(Bundle bundle) {
		AdCallback loadFuture = listener;
		if (loadFuture != null) {
			loadFuture.onResult(-1, bundle);
		}
	}

	public final boolean isLoaded(int adType, int adSlot) {
		ZtInterstitialAd ztInterstitialAd = ZtInterstitialAd.with(adType, adSlot);
		return ztInterstitialAd.isLoad();
	}

	// =========================
	//  AdController Implementation
	// =========================

	/**
	 * Requests a new splash ad once the SDK is ready.
	 * Requests less than 5 seconds after the previous one are skipped.
	 * 
	 * @return false if the splash slot is not allowed, otherwise true
	 */
	@Override
	public boolean prepare() {
		boolean allowed = PromoConfigStore.isAllowedByDuration(1, 1);
		if (!allowed) {
			return false;
		}
		clicked = false;
		loaded = false;
		pending = false;

		long lastRequestTime = AdCache.getTimestamp(1, 1);
		// Within 5 seconds of the last request this returns true without loading, so callers treat
		// it as a success.
		if (Math.abs(System.currentTimeMillis() - lastRequestTime) < 5 * 1000) { // 5 seconds
			return true;
		}
		// One-element array so the splash callback can write the flag and the caller can see it.
		boolean[] splashLoaded = {false};
		AdCache.markRequested(1, 1);
		Bundle bundle = new Bundle();
		HashMap<String, String> info = new HashMap<>();
		String describe = Logger.describe(1, 1);
		info.put(יˉˎˊʿᴵʽʼᵎ.pKPoQⁱᴵʼᵔˊʻﾞyBvgj(), describe);
		ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.qLonpⁱᵔˑˑᵔﹶˈיﹳﹳᵔˏיﹶGbHAs(), info);
		// Runs when the SDK is ready, which may be later than this return.
		ZtAdSDK.getInstance().addReadyListener(() -> loadSplash(1, 1, bundle, splashLoaded));
		return true;
	}

	/**
	 * Requests loading of a new full-screen video ad.
	 * This method calls loadFullScreen once the SDK is ready.
	 * 
	 * @return false if the video slot is not allowed, otherwise true
	 */
	@Override
	public boolean requestLoad() {
		boolean allowed = PromoConfigStore.isAllowedByDuration(2, 1);
		if (!allowed) {
			return false;
		}
		// At most one request every 5 minutes
		long lastRequestTime = AdCache.getTimestamp(2, 1);
		boolean requestedRecently = false;
		// For example, a request 4 minutes after the previous one returns true and loads nothing.
		if (Math.abs(System.currentTimeMillis() - lastRequestTime) < 300 * 1000) { // 5 minutes
			requestedRecently = true;
		}
		if (requestedRecently) {
			return true;
		}

		AdCache.markRequested(2, 1);
		
		ZtAdSDK.getInstance().addReadyListener(() -> {
			loadFullScreen(2, 1);
		});
		return true;
	}

	/**
	 * Starts the periodic ad refresh loop.
	 */
	@Override
	public void startRefreshLoop() {

		boolean shouldRefresh = PromoConfigStore.isAllowedByDuration(6, 1);
		// Only load ad if current local hour is between 06:00 and 22:59
		// and app is in the foreground
		boolean isDaytime = isDaytime();
		boolean isForeground = AppUtils.isForeground(FenshenApplication.instance);

		if (shouldRefresh && isDaytime && isForeground) {
			ZtAdSDK.getInstance().addReadyListener(new InitListener(this,6, 1, יˉˎˊʿᴵʽʼᵎ.lgTOcˈᵔᵢˈיᐧﹳʿˏˆˈˈˋˎʿᵢrGnZw()));
		}
		// Scheduled even when the first load is skipped, so the loop still starts outside daytime
		// or in the background.
		TaskScheduler.schedule(refreshTask, refreshIntervalMs);
	}

	/**
	 * Checks if a splash ad is ready to be shown.
	 * 
	 * @return true if splash ad is allowed and cached
	 */
	@Override
	public boolean isFullScreenReady() {
		boolean allowed = PromoConfigStore.isAllowedByInterval(1, 1);
		boolean cached = AdCache.isCached(1, 1);
		return allowed && cached;
	}

	/**
	 * Checks if a full-screen video ad is ready to be shown.
	 * 
	 * @return true if full-screen video ad is allowed and cached
	 */
	@Override
	public boolean isVideoReady() {
		boolean allowed = PromoConfigStore.isAllowedByInterval(2, 1);
		boolean cached = AdCache.isCached(2, 1);
		return allowed && cached;
	}

	public final boolean isDaytime() {
		Date date = new Date();
		// Hours 6 through 22 in local time: 05:59 is false, 06:00 true, 22:59 true, 23:00 false.
		return date.getHours() < 23 && date.getHours() > 5;
	}

	/**
	 * Checks if an interstitial ad is ready to be shown.
	 * 
	 * @return true if interstitial ad is loaded and ready
	 */
	@Override
	public boolean isInterstitialReady() {
		ZtInterstitialAd ztInterstitialAd = ZtInterstitialAd.with(6, 1);
		return ztInterstitialAd.isLoad();
	}

	@Override
	public void showFullScreenVideo(AdCallback callback) {
		clicked = false;
		loaded = false;
		pending = false;
		// Does nothing when no video was loaded or callback is null, and the callback is never
		// called in that case.
		if (fullScreenVideo != null && callback != null) {
			AdCache.isCached(2, 1);
			fullScreenVideo.isLoad();
			Bundle bundle = new Bundle();
			AdCache.markRequested(2, 1);
			AdCache.entries.remove(AdCache.cacheKey(2, 1));
			fullScreenVideo.show(new FullScreenShowListener(this, 2, 1, bundle, callback));
		}
	}

	@Override
	public void showCached(AdCallback listener) {
		// The cache check below runs only when a listener is given.
		if (listener == null) { return; }
		View view = null;
		try {
			AdCache.purgeExpired();
			String key = AdCache.cacheKey(1, 1);
			AdCache.CacheEntry entry = AdCache.entries.remove(key);
			// An entry older than 29 minutes is treated as absent; for example, one stored 30
			// minutes ago is not shown.
			boolean fresh = entry != null && (Math.abs(System.currentTimeMillis() - entry.timestamp) <= 29 * 60 * 1000);
			view = fresh ? entry.view : null;
		} catch (Exception e) {
		}

		if (view == null) {
			AdCache.markRequested(1, 1);
		}
		if (view == null) {
			return;
		}

		AdCache.markRequested(1, 1);
		this.listener = listener;
		synchronized (FullScreenAdManager.class) {
			try {
				
				this.listener.onAdViewReady(view);

				// 记录展示时间，确保受时间间隔限制
				PromoConfigStore.recordShowTime(1, 1);
				AdCache.markRequested(1, 1);
				
				Bundle data = new Bundle();
				data.putString(יˉˎˊʿᴵʽʼᵎ.fiiNWᐧﾞˏﾞᵎˈﹳﹶﹳᐧᵔˑCaDaq(), יˉˎˊʿᴵʽʼᵎ.yJPKBˏʿיﹳʼˊיʽᐧʽﹳᵢˎⁱﾞUpUXu());
				this.listener.onResult(1, data);
				if (handler != null) {
					// Clears any earlier timeout so only one failure callback is pending.
					handler.removeCallbacksAndMessages(null);
					// Fallback timeout for cached image
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							notifyFailure();
						}
					}, 6000);
				}

			} catch (Exception e) {
			}
		}

	}

	/**
	 * Reports failure to whichever listener showCached stored last; does nothing when none is
	 * stored.
	 */
	public final void notifyFailure() {
		if (this.listener != null) {
			this.listener.onResult(-1, null);
		}
	}

	@Override
	public void onResume() {
		paused = false;
		// A click or a pending state means the user came back from the ad, so the flow is ended
		// with a failure result.
		if (pending || clicked) {
			notifyFailure();
		}
	}

	@Override
	public void onPause() {
		paused = true;
	}

	@Override
	public void onDestroy() {
		try {
			// Cancels the cached-view timeout so no callback reaches a destroyed screen.
			if (handler != null) { handler.removeCallbacksAndMessages(null); }
		} catch (Exception e) {
		}
	}
}

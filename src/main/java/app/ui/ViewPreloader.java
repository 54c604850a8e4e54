/*
 * Hands a preloaded View to a callback. The callback gets it at once when ActivityTracker already
 * holds one for the screen id. Otherwise a polling task retries on a delay until a view appears,
 * the attempt limit passes, or a conditional callback says it can deliver. When polling stops, the
 * task posts delivery to the main thread, possibly with a null view, and records tracking events
 * once per key through the shared cache.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class ViewPreloader {
    public interface ViewCallback {
        void onViewLoaded(View v);
    }

    public interface ConditionalViewCallback extends ViewCallback {
        boolean canDeliver();
    }

    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public static boolean isEnabled() {
        return PreloadManager.getInstance().enabled;
    }

    /**
     * Returns true only when preloading is enabled and a view is found, and then the callback runs
     * synchronously on the caller's thread. In every other case the callback is reached later
     * through RetryLoadTask.
     */
    public static boolean loadView(String screenId, ViewCallback callback) {
        if (isEnabled()) {
            View preloadedView = ActivityTracker.findView(screenId);
            if (preloadedView != null) {
                if (PreloadManager.debug) {
                    Log.d(יˉˎˊʿᴵʽʼᵎ.rOQvUʾʾʽʼˉˉﾞʻˉᵎˑˎattyB(), יˉˎˊʿᴵʽʼᵎ.nNRTeˊʻˋⁱʻˉˏٴᐧʻˆᴵʻˈﹳTSkYp() + "false" + יˉˎˊʿᴵʽʼᵎ.TaZMVـᵢⁱˆʿˆʼﾞᵎᐧˏˉˊˏʽˏᵔٴLdmVK() + isEnabled());
                }
                callback.onViewLoaded(preloadedView);
                return true;
            }
        }
        if (PreloadManager.debug) {
            Log.d(יˉˎˊʿᴵʽʼᵎ.rOQvUʾʾʽʼˉˉﾞʻˉᵎˑˎattyB(), יˉˎˊʿᴵʽʼᵎ.xaLQVʽʻʻיˈˉˏʿvFyWv() + screenId);
        }
        // Polling starts with no delay, and the retry task looks up the view even when preloading
        // is disabled.
        HandlerUtils.postDelayedLimited(new RetryLoadTask(new LoadRequest(screenId, callback)), 0L);
        return false;
    }

    public static class LoadRequest implements PendingRequest {
        public final ViewCallback callback;
        public final String key;
        public final int maxAttempts;
        public int attempts = 0;
        public boolean retryable;

        public LoadRequest(String key, ViewCallback callback) {
            this.callback = callback;
            this.key = key;
            // Only ConditionalViewCallback instances can end polling early through canDeliver.
            this.retryable = callback instanceof ConditionalViewCallback;
            this.maxAttempts = 100;
        }
    }

    public static class RetryLoadTask implements Runnable {
        public final PendingRequest request;
        public final long retryDelay = 100;

        public RetryLoadTask(PendingRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            LoadRequest loadRequest = (LoadRequest) this.request;
            loadRequest.attempts++;
            // Compares the attempt count from before this run
            boolean hasExceededAttempts = loadRequest.attempts - 1 > loadRequest.maxAttempts;
            View preloadedView = ActivityTracker.findView(loadRequest.key);
            if (PreloadManager.debug) {
                Log.d(יˉˎˊʿᴵʽʼᵎ.CPdsEᵔʻˎיᴵᵔיᴵˊIiXrq(), יˉˎˊʿᴵʽʼᵎ.TBbXqⁱˋˊᐧʻʻᐧיﹳـʿˏˊˈﾞCxDiT() + loadRequest.attempts + יˉˎˊʿᴵʽʼᵎ.oyMxbﾞⁱٴˉﹳᵔˊˎˋⁱYrBzw() + loadRequest.maxAttempts + יˉˎˊʿᴵʽʼᵎ.koMuoᐧᐧˋᵢˑˎʾـﾞˎⁱﹳיˑʻﾞJohWa() + preloadedView + יˉˎˊʿᴵʽʼᵎ.VnsPGˎᵢʾᵔᴵˑˏיﾞʻˎיʾʼʻˋʽـˋˆיˊˉـZjIqu() + isEnabled() + יˉˎˊʿᴵʽʼᵎ.maQVbˆـᐧᵔʽⁱٴᵔˊˆᵔᵢuDsgB() + hasExceededAttempts + יˉˎˊʿᴵʽʼᵎ.vfgIYʿיˏיᵢʽᴵʾˊᵔᵎʿʾˏᵢᵔᵢʾʽˑˎⁱBkyVD() + loadRequest.key);
            }
            boolean keepPolling = false;
            // The constructor sets retryable true only for ConditionalViewCallback instances, and
            // that guards this cast.
            boolean canCallback = loadRequest.retryable && ((ConditionalViewCallback) loadRequest.callback).canDeliver();
            // Polling goes on only while no view is found, attempts remain and the callback cannot
            // yet deliver.
            if (preloadedView == null && !hasExceededAttempts && !canCallback) {
                keepPolling = true;
            }
            if (!keepPolling) {
                // ConcurrentHashMap.contains tests values, and each entry stores the key as its
                // own value, so this works as a key check. Nothing here removes entries, so the
                // events below fire at most once per key.
                if (!cache.contains(loadRequest.key)) {
                    String key = loadRequest.key;
                    cache.put(key, key);
                    HashMap hashMap = new HashMap();
                    hashMap.put(יˉˎˊʿᴵʽʼᵎ.aCubiיˊٴᵢᵢـﹶʻᴵﹶʾˊיʿˏˋyYoLt(), loadRequest.key + יˉˎˊʿᴵʽʼᵎ.VHNDOˑᵢᵎʾʻˎˏـיⁱᴵʽﹳˆˏˎᵎLJjbZ() + isEnabled());
                    // The first event marks an exhausted attempt limit. The second marks stopping
                    // with no view and no ready callback, which can only happen once the limit is
                    // exceeded.
                    if (hasExceededAttempts) {
                        PreloadManager.trackEvent(יˉˎˊʿᴵʽʼᵎ.llYFGʿיﹳᴵﹳٴˋⁱˏᵢﹶᵢˆיﹶˈvtzsp(), hashMap, true);
                    }
                    if (preloadedView == null && !canCallback) {
                        PreloadManager.trackEvent(יˉˎˊʿᴵʽʼᵎ.lRNjLˋᐧˏʾᵢˆﾞˑᴵʼـˋᴵˑﾞˑˉAeryZ(), hashMap, true);
                    }
                }
                if (PreloadManager.debug) {
                    Log.d(יˉˎˊʿᴵʽʼᵎ.CPdsEᵔʻˎיᴵᵔיᴵˊIiXrq(), יˉˎˊʿᴵʽʼᵎ.YXJtPٴʻˏﾞˏﹳʾʿﹶʻʻﹳᵎᐧuUKjh() + preloadedView + יˉˎˊʿᴵʽʼᵎ.UjMPtˆʽﹶˋـיʻˋˎʻʼᵢˏᵔˉⁱᴵﹳJrDPH() + loadRequest.key);
                }
                // Delivery in this branch goes through the main thread, and the view is null when
                // polling gave up.
                HandlerUtils.postToMain(new DeliverViewTask(preloadedView, loadRequest.callback));
            }
            if (keepPolling) {
                if (PreloadManager.debug) {
                    Log.d(יˉˎˊʿᴵʽʼᵎ.CPdsEᵔʻˎיᴵᵔיᴵˊIiXrq(), יˉˎˊʿᴵʽʼᵎ.qeBmBᵎʿʽٴᵔʾʽʼˉⁱʾˋˎˋˋˋﹶـˏﹶJoaHB() + this.retryDelay);
                }
                // Reposting this same task keeps the same LoadRequest, so the attempt count
                // carries across runs.
                HandlerUtils.postDelayedLimited(this, this.retryDelay);
            } else if (PreloadManager.debug) {
                Log.d(יˉˎˊʿᴵʽʼᵎ.CPdsEᵔʻˎיᴵᵔיᴵˊIiXrq(), יˉˎˊʿᴵʽʼᵎ.ZoSnCﹳﹳﹶⁱʽᵎﾞᵎPgXsO() + this.retryDelay);
            }
        }
    }

    public static class DeliverViewTask implements Runnable {
        public final View view;
        public final ViewCallback callback;

        public DeliverViewTask(View view, ViewCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void run() {
            this.callback.onViewLoaded(this.view);
        }
    }
}

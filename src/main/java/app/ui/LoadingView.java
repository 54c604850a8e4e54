/*
 * Frame layout that shows an inflated placeholder and later swaps in a view fetched through
 * ViewPreloader under loadingKey. Inflation schedules run after a delay, and run asks the
 * preloader for the view through a LoadingCallback. The callback holds the layout weakly and hands
 * a delivered view to showContent. showContent adds the view once, at index 0, and posts the
 * placeholder's removal after delayRemove milliseconds. The static helpers fade a view and detach
 * it from its parent.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bralemex.qreward_plugin_lib.R;

import java.lang.ref.WeakReference;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class LoadingView<T extends LoadingView> extends FrameLayout implements Runnable {

    public Context         context;
    public View            loadingView;
    public long            showDelay;
    public long            hideDelay;
    /**
     * Milliseconds the placeholder stays after content arrives; setDelayRemoveLoading keeps it
     * non-negative.
     */
    public long            delayRemove     = 3000L;
    /**
     * Set once content has been shown; after that, run returns at once and showContent ignores
     * further views.
     */
    public boolean         loaded          = false;
    public LoadingCallback callback;
    public final String    loadingKey;

    public LoadingView(Context context,
                       AttributeSet attrs,
                       int defStyleAttr,
                       long showDelay,
                       long hideDelay,
                       String loadingKey) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.showDelay = showDelay;
        this.hideDelay = hideDelay;
        this.loadingKey = loadingKey;
        inflateLayout(R.layout.qreward_loading_view);
    }

    public void inflateLayout(int res) {
        // The stored flag defaults to true and is cleared straight away. Only the first inflation
        // ever uses showDelay, and all later ones use hideDelay.
        boolean testMode = PrefsUtil.getBoolean(context, יˉˎˊʿᴵʽʼᵎ.ubtBhᐧᴵﹶᵎיᐧˊﹶˊʼﾞˈᵔˑᵎᴵᐧـʽˑʽKAmbH(), true);
        PrefsUtil.put(context, יˉˎˊʿᴵʽʼᵎ.ubtBhᐧᴵﹶᵎיᐧˊﹶˊʼﾞˈᵔˑᵎᴵᐧـʽˑʽKAmbH(), Boolean.valueOf(false));
        loadingView = LayoutInflater.from(context).inflate(res, this, false);
        ViewGroup.LayoutParams params = loadingView.getLayoutParams();
        // Fallback when the inflated view has no layout parameters of its own.
        if (params == null) {
            params = generateDefaultLayoutParams();
        }
        // addViewInLayout adds the placeholder without requesting a new layout pass.
        addViewInLayout(loadingView, 0, params);
        long executeDelay = testMode ? showDelay : hideDelay;
        // Removing any pending run first keeps at most one load scheduled.
        removeCallbacks(this);
        postDelayed(this, executeDelay);
    }

    @Override
    public void run() {
        if (loaded) {
            return;
        }
        // canDeliver returns the cancelled flag. An existing callback is therefore kept while it
        // is not cancelled and replaced otherwise.
        if (callback != null && !callback.canDeliver()) {
            // the current callback is still active
        } else {
            callback = new LoadingCallback(this);
        }
        ViewPreloader.loadView(loadingKey, callback);
    }

    public void setDelayRemoveLoading(long delay) {
        // Negative delays are clamped, so -500 becomes 0.
        this.delayRemove = delay >= 0 ? delay : 0;
    }

    /**
     * Reposts run itself after delay, replacing any pending one. After a null delivery this
     * requests the view again at once.
     */
    public final void scheduleRemove(long delay) {
        this.removeCallbacks(this);
        this.postDelayed(this, delay);
    }

    public boolean isActivityFinishing() {
        boolean finishing = false;
        // A detached layout has no parent to check and counts as not finishing.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            Context context = parent.getContext();
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                finishing = true;
            }
        }
        return finishing;
    }

    public void showContent(View view) {
        // Content is shown at most once, and a null view changes nothing.
        if (loaded || view == null)
            return;
        loaded = true;
        if (loadingView != null && loadingView.getParent() != null) {
            loadingView.postDelayed(new FadeOutListenerHolder(this, loadingView), delayRemove);
            // Clearing the reference stops the same placeholder from being scheduled for removal
            // twice.
            loadingView = null;
        }
        // Index 0 draws the content beneath the placeholder, which stays on top until it is
        // removed.
        addView(view, 0, generateDefaultLayoutParams());
    }

    public void setFetchListener(FetchListener<T> fetchListener) { }

    public static class LoadingCallback implements ViewPreloader.ConditionalViewCallback {

        public volatile boolean cancelled = false;
        /**
         * Weak reference, so a pending load does not keep a discarded layout reachable.
         */
        public WeakReference<LoadingView> loadingRef;

        public LoadingCallback(LoadingView loadingView) {
            this.loadingRef = new WeakReference<>(loadingView);
        }

        @Override
        public void onViewLoaded(View view) {
            LoadingView loadingView = loadingRef.get();
            // Delivery is dropped when the layout has been collected, the callback was cancelled,
            // or its Activity is finishing.
            if (loadingView != null && !cancelled && !loadingView.isActivityFinishing()) {
                if (view == null) {
                    loadingView.scheduleRemove(0L);
                } else {
                    loadingView.showContent(view);
                }
            }
        }

        @Override
        public boolean canDeliver() {
            return this.cancelled;
        }
    }

    public interface FetchListener<T> {

    }

    public static void fadeOut(View view) {
        if (view == null) {
            return;
        }
        // Fades to 20% opacity over 800 ms, after which FadeOutListener detaches the view.
        view.animate()
                .alpha(0.2f)
                .setDuration(800L)
                .setListener(new FadeOutListener(view))
                .start();
    }

    public static void removeFromParent(View view) {

        // Requires a non-null view.
        ViewGroup viewGroup = (ViewGroup) view.getParent();

        if (viewGroup != null) {
            // Removal is posted instead of done now, and the parent is read again when it runs, in
            // case the view was detached meanwhile.
            view.post(new Runnable() {
                private final View target = view;
                @Override
                public void run() {
                    ViewGroup parent = (ViewGroup) target.getParent();
                    if (parent != null) {
                        parent.removeView(target);
                    }
                }
            });
        }
    }
}

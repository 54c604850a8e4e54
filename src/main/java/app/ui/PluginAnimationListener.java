/*
 * Runs after the launch screen's first animation. At start it clears one image asset. At end it
 * chooses between loading a splash ad and playing the loading animation. The choice reads two
 * singletons and the activity's pluginReady flag, and may set the activity's adFinished flag.
 * Cancel and repeat are ignored.
 */
package app.ui;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.MISS.ui.splash.PluginAppLaunchBaseActivity;

import strings.encoded.table.LookupStrings;

/**
 * 插件动画监听器
 */
public class PluginAnimationListener implements Animator.AnimatorListener {
    public final PluginAppLaunchBaseActivity activity;
    public final LottieAnimationView animationView;
    public final String type;
    public final String route;
    public final String target;
    public final int position;

    public PluginAnimationListener(PluginAppLaunchBaseActivity activity, LottieAnimationView lottieAnimationView, String type, String route, String target, int position) {
        this.activity = activity;
        this.animationView = lottieAnimationView;
        this.type = type;
        this.route = route;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Sets that asset's bitmap to null when the animation starts.
        animationView.updateBitmap(LookupStrings.animationImageAssetId(), (Bitmap) null);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        PluginManager pluginManager = (PluginManager) PluginManager.getInstance();
        boolean pluginInitialized = pluginManager.isFeatureB();
        // Logs both deciding values before branching, so the chosen path can be traced.
        Log.i(PluginAppLaunchBaseActivity.TAG, LookupStrings.pluginInitializedLogPrefix() + pluginInitialized + LookupStrings.pluginLoadedLogLabel() + activity.pluginReady);
        // Feature B and no ad ready take the same path. Both mark the ad as finished and play the
        // loading animation. They launch the clone only if pluginReady is already set.
        if (pluginInitialized) {
            // adFinished is set before the loading animation starts, in both paths that set it.
            activity.adFinished = true;
            activity.playLoadingAnimation(type, target, position);
            if (activity.pluginReady) {
                // If pluginReady is still false here, this listener does not launch the clone
                // later.
                activity.launchPlugin(type, route, position);
            }
        } else {
            PluginLoader pluginLoader = (PluginLoader) PluginLoader.getInstance();
            // Asked only when feature B is off.
            boolean pluginAvailable = pluginLoader.isAdReady(1);
            Log.i(PluginAppLaunchBaseActivity.TAG, LookupStrings.pluginAvailableLogPrefix() + pluginAvailable);
            // Only feature B off with an ad ready goes to loadSplashAd instead.
            if (pluginAvailable) {
                // This path sets neither adFinished nor plays the loading animation.
                activity.loadSplashAd(type, route, target, position);
            } else {
                activity.adFinished = true;
                activity.playLoadingAnimation(type, target, position);
                if (activity.pluginReady) {
                    activity.launchPlugin(type, route, position);
                }
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}

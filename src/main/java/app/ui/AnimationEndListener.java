/*
 * Logs at info level when the animation ends. It holds a strong reference to the activity for as
 * long as the listener is attached to the animator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import com.tencent.MISS.ui.splash.PluginAppLaunchBaseActivity;

/** Logs the end of the launch screen's loading animation, which loops until the screen closes. */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final PluginAppLaunchBaseActivity activity;

    public AnimationEndListener(PluginAppLaunchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The log line uses the activity's TAG and ends with the activity's toString.
        Log.i(PluginAppLaunchBaseActivity.TAG, "loading animation ended " + activity);
    }
}

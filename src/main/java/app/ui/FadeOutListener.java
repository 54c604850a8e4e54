/*
 * Animator listener that removes its view from the parent when the animation ends or is cancelled,
 * so an interrupted fade still removes the view. LoadingView.fadeOut attaches it.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final View view;

    public FadeOutListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        LoadingView.removeFromParent(this.view);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LoadingView.removeFromParent(this.view);
    }
}

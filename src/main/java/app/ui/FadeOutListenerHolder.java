/*
 * A Runnable that, when run, applies LoadingView's static fadeOut to the view captured at
 * construction. The view faded is the one chosen when the task was built, not one looked up later.
 */
package app.ui;

import android.view.View;

/** Posted by a LoadingView once its content arrived: fades the loading layout out. */
public class FadeOutListenerHolder implements Runnable {
    public final LoadingView owner;
    public final View view;

    public FadeOutListenerHolder(LoadingView owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        LoadingView.fadeOut(view);
    }
}

/*
 * Runnable that defers one bounds computation: run passes the view and rect stored at construction
 * to the callback's computeBounds.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public class BoundsUpdater implements Runnable {
    public final ViewBoundsCallback callback;
    public final Rect bounds;
    public final View view;

    public BoundsUpdater(ViewTransitionHost viewTransitionHost, ViewBoundsCallback viewBoundsCallback, View view, Rect rect) {
        this.callback = viewBoundsCallback;
        this.view = view;
        this.bounds = rect;
    }

    @Override
    public void run() {
        this.callback.computeBounds(this.view, this.bounds);
    }
}

/*
 * Thin pass-throughs to View setters.
 */
package app.ui;

import android.view.View;

/**
 * Sets a view's transition alpha and its frame, for transitions.
 */
public class ViewBoundsHelper {
    public void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Setting the edges one at a time can briefly leave an inverted frame, such as a new left
        // past the old right, until setRight runs.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}

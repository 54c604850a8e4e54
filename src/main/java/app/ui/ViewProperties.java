/*
 * Holds one shared ViewBoundsHelper, a ViewLtrbSetter, and reads the transition alpha rather than
 * the view's ordinary alpha.
 */
package app.ui;

import android.view.View;

/**
 * View properties that transitions animate.
 */
public class ViewProperties {
    public static final ViewBoundsHelper impl = new ViewLtrbSetter();

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }
}

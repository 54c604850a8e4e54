/*
 * Works around a stale VectorDrawable tint on API 21 and parses tint modes through AppCompat.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

/**
 * Drawable fixes and tint-mode parsing for the image helpers.
 */
public class DrawableUtils {
    /**
     * A VectorDrawable on API 21 keeps a stale tint until its state changes once.
     */
    public static void fixDrawable(Drawable drawable) {
        // Only API 21 exactly and only a VectorDrawable are touched; other drawables and levels
        // are left as they are.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && drawable instanceof VectorDrawable) {
            int[] state = drawable.getState();
            // Switches to a state that surely differs from the current one, checked when empty and
            // empty otherwise, so setState sees a real change.
            drawable.setState(state.length == 0 ? new int[]{android.R.attr.state_checked} : new int[0]);
            // Setting the saved state back leaves the drawable in its first state but refreshed.
            drawable.setState(state);
        }
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Passes through to AppCompat's parser, which returns defaultMode for a value it does not
        // know.
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }
}

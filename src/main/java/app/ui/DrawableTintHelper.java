/*
 * Sets or clears a drawable's colour filter from a TintInfo: the colour comes from the tint list
 * for the given state and the blend mode from the tint mode.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Applies a TintInfo to a drawable as a colour filter for the given drawable state.
 */
public class DrawableTintHelper {
    public static void applyTintInfo(Drawable drawable, TintInfo tint, int[] state) {
        // With neither a list nor a mode set, the else branch removes any filter.
        if (tint.mHasTintList || tint.mHasTintMode) {
            // A list with no mode falls back to SRC_IN.
            PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
            // Without a list or a mode there is nothing to tint with, so the filter is cleared.
            if (!tint.mHasTintList || tint.mTintList == null || mode == null) {
                drawable.setColorFilter(null);
            } else {
                // A state with no colour in the list gives transparent.
                int color = tint.mTintList.getColorForState(state, Color.TRANSPARENT);
                drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
            }
        } else {
            // Neither flag set means no tint applies, so any earlier filter is removed.
            drawable.clearColorFilter();
        }
    }
}

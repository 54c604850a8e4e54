/*
 * Converts density-independent pixels to whole pixels using the screen density.
 */
package app.ui;

import android.content.Context;

/** Converts density-independent pixels to pixels. */
public class DensityUtils {

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds, so 10 dip at density 2.75 gives 27.5 + 0.5 = 28
        // pixels.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

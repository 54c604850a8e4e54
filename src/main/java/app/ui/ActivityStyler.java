/*
 * Provides stateless static helpers. One turns any drawable into a bitmap, either reusing the
 * drawable's own bitmap or drawing into a new one. The other two set the window up so that content
 * draws under a transparent status bar with dark or light icons.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawing helpers of the app's screens.
 */
public class ActivityStyler {
    /** The drawable as a bitmap, or null when it has no size. */
    public static Bitmap toBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned directly, not copied, so drawing on the result
        // also changes what the drawable shows.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables without a fixed size, such as a ColorDrawable, report -1 here, which makes the
        // method return null rather than try to create a zero-size bitmap.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds is required, because a drawable draws only inside its bounds. The
        // drawable keeps these bounds after this method returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Draws the screen under a transparent status bar. */
    public static void applyStyle(android.app.Activity activity) {
        android.view.Window window = activity.getWindow();
        // The status bar color set on the next line takes effect only while the window draws the
        // system bar backgrounds, which this flag enables.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** Dark status bar icons on a light screen when light is set, light icons otherwise. */
    public static void applyTheme(android.app.Activity activity, boolean light) {
        android.view.View decor = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag value. With light set to false, the result
        // is only the two layout flags, which also clears any light-status-bar flag set earlier.
        int flags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(light ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}

/*
 * Pairs a requested size, fixed at construction, with a bitmap field that stays null until
 * something assigns it.
 */
package app.ui;

import android.graphics.Bitmap;

/**
 * One image of an animation: the size asked for and the bitmap once there is one.
 */
public class IconRequest {
    public final int iconSize;
    public Bitmap bitmap;

    public IconRequest(int iconSize) {
        this.iconSize = iconSize;
    }
}

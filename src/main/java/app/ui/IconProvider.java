package app.ui;

import android.graphics.Bitmap;

/**
 * Builds a bitmap icon for a given request.
 */
public interface IconProvider {
    Bitmap createIcon(IconRequest iconRequest);
}

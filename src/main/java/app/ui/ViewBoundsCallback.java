/*
 * Writes into the given Rect instead of returning one, so callers can reuse a single Rect.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

/**
 * Computes the bounds of a view into a Rect.
 */
public interface ViewBoundsCallback {
    void computeBounds(View view, Rect bounds);
}

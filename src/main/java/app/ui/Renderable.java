/*
 * Drawing contract for content: draw with a parent matrix and an alpha, and write its bounds into
 * a RectF the caller supplies.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Content that draws itself.
 */
public interface Renderable extends ContentModel {
    void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha);

    void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

    String getName();
}

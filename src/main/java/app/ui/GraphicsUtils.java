/*
 * Two static forwards to Lottie's Utils. One builds a cubic Path from a start, an end and two
 * control points; the other saves a canvas layer.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.utils.Utils;

/**
 * Path and canvas helpers, done by Lottie's Utils.
 */
public class GraphicsUtils {
    public static Path createCubicPath(PointF start, PointF end, PointF controlPoint1, PointF controlPoint2) {
        return Utils.createPath(start, end, controlPoint1, controlPoint2);
    }

    public static void saveLayerAndLog(Canvas canvas, RectF bounds, Paint paint, int flags) {
        // Only saveLayerCompat is called, with the same arguments; this method itself logs
        // nothing.
        Utils.saveLayerCompat(canvas, bounds, paint, flags);
    }
}

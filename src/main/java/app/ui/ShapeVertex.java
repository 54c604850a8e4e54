/*
 * Three points made with each vertex; the fields are final, so callers change the points in place.
 */
package app.ui;

import android.graphics.PointF;

/**
 * One cubic curve of a shape: two control points and the end vertex.
 */
public class ShapeVertex {
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();
    public final PointF vertex = new PointF();
}

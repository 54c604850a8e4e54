/*
 * Holds the fixed description of one ellipse: a name, keyframe sources for its size and centre
 * position as points, and two flags. The constructor sets every field once.
 */
package app.ui;

import android.graphics.PointF;

/**
 * An ellipse item: animated size and centre position.
 */
public class EllipseShape {
    public final String name;
    public final KeyframeProvider<PointF, PointF> size;
    public final KeyframeProvider<PointF, PointF> position;
    /**
     * These flags are set only through the constructor and nothing in this class reads them, so
     * their effect lies with the code that draws the shape.
     */
    public final boolean reversed;
    public final boolean hidden;

    public EllipseShape(String name, KeyframeProvider<PointF, PointF> size, KeyframeProvider<PointF, PointF> position,
                        boolean reversed, boolean hidden) {
        this.name = name;
        this.size = size;
        this.position = position;
        this.reversed = reversed;
        this.hidden = hidden;
    }
}

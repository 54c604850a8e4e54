/*
 * Immutable star or polygon settings: the constructor copies eleven arguments into final fields
 * without checks. position is a point provider, and the point count, rotation, radii and roundness
 * are Layer values.
 */
package app.ui;

import android.graphics.PointF;

/**
 * A star or polygon item: point count, position, rotation, radii and roundness.
 */
public class ShapeData2 {
    public enum Type {
        STAR,
        POLYGON
    }

    public final String name;
    public final Type type;
    public final Layer points;
    public final KeyframeProvider<PointF, PointF> position;
    public final Layer rotation;
    /**
     * Inner radius and roundness are kept whatever the Type; nothing here drops them for POLYGON.
     */
    public final Layer innerRadius;
    public final Layer outerRadius;
    public final Layer innerRoundness;
    public final Layer outerRoundness;
    public final boolean hidden;
    public final boolean reversed;

    /**
     * hidden and reversed are the last two booleans, in that order; swapping them at a call site
     * still compiles.
     */
    public ShapeData2(String name, Type type, Layer points, KeyframeProvider<PointF, PointF> position, Layer rotation,
                      Layer innerRadius, Layer outerRadius, Layer innerRoundness, Layer outerRoundness,
                      boolean hidden, boolean reversed) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
        this.reversed = reversed;
    }
}

/*
 * Immutable gradient fill settings: the constructor copies its ten arguments into final fields
 * without checking them, so nulls pass through as given. gradientColor is a
 * ShapeKeyframeAnimationBuilder, whose animation blends colour stop arrays number by number.
 * startPoint and endPoint animate points, and highlightLength and highlightAngle are held as Layer
 * values.
 */
package app.ui;

import android.graphics.Path;

/**
 * A gradient fill item: direction, fill rule, animated colour stops and opacity, start and end
 * points.
 */
public class ShapeContent {
    public final String name;
    public final Direction direction;
    /**
     * A platform fill rule, so it can go straight to Path.setFillType.
     */
    public final Path.FillType fillType;
    public final ShapeKeyframeAnimationBuilder gradientColor;
    public final KeyframeList opacity;
    public final PointKeyframeAnimatable startPoint;
    public final PointKeyframeAnimatable endPoint;
    public final Layer highlightLength;
    public final Layer highlightAngle;
    public final boolean hidden;

    public ShapeContent(String name, Direction direction, Path.FillType fillType, ShapeKeyframeAnimationBuilder gradientColor,
                        KeyframeList opacity, PointKeyframeAnimatable startPoint, PointKeyframeAnimatable endPoint,
                        Layer highlightLength, Layer highlightAngle, boolean hidden) {
        this.name = name;
        this.direction = direction;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
        this.hidden = hidden;
    }
}

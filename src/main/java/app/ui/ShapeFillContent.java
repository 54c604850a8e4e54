/*
 * Immutable holder: the constructor copies the name, reversed flag, fill rule and two animated
 * values into final fields.
 */
package app.ui;

import android.graphics.Path;

/**
 * A fill item: fill rule, animated colour and opacity.
 */
public class ShapeFillContent {
    public final String name;
    public final boolean reversed;
    public final Path.FillType fillType;
    public final Background startPoint;
    public final IntKeyframeAnimation endPoint;

    /**
     * Unlike ShapeContent, reversed comes second here and there is no hidden flag.
     */
    public ShapeFillContent(String name, boolean reversed, Path.FillType fillType, Background startPoint,
                            IntKeyframeAnimation endPoint) {
        this.name = name;
        this.reversed = reversed;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
}

/*
 * Holds one animated segment and turns its frames into fractions of the owning composition, so an
 * animation can find the keyframe that covers a given progress. A null context or a null endFrame
 * makes the keyframe reach the composition's ends.
 */
package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * One keyframe: a start and end value between two frames of the composition. A keyframe without
 * interpolator is static and covers the whole animation.
 */
public class Keyframe<T> {
    public final ParseContext context;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public int cachedStartValue = 784923401;
    public int cachedEndValue = 784923401;
    public PointF pathControlPoint1;
    public PointF pathControlPoint2;

    public Keyframe(ParseContext context, T startValue, T endValue, Interpolator interpolator,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.context = context;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        // With no context, start progress is 0 and end progress is 1, so containsProgress holds
        // for every progress from 0 up to, but not including, 1.
        this(null, value, value, null, null, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public float getStartProgress() {
        if (context == null) {
            return 0f;
        }
        // Example: composition frames 0 to 60 and startFrame 15 give 15 / 60 = 0.25. Equal
        // composition start and end frames divide by zero, which gives infinity or NaN rather than
        // an exception.
        return (startFrame - context.startFrame) / (context.endFrame - context.startFrame);
    }

    public float getEndProgress() {
        if (context == null || endFrame == null) {
            return 1f;
        }
        // Adds the keyframe's length as a fraction: frames 15 to 30 of a 0 to 60 composition give
        // 0.25 + 15 / 60 = 0.5.
        return getStartProgress() + (endFrame - startFrame) / (context.endFrame - context.startFrame);
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        // A half-open range, so a progress on a shared boundary matches only the later keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}

/*
 * An abstract base holding the arrays a subclass fills while animating, sized once from the
 * segment count, plus a drawable field. Subclasses supply start and cancel.
 */
package app.ui;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

/**
 * Moves the segments of an indeterminate indicator: each segment i spans positions 2i and 2i+1
 * and has colour i.
 */
public abstract class IndicatorAnimator<T extends Animator> {
    public Drawable drawable;
    public final float[] segmentPositions;
    public final int[] segmentColors;

    public IndicatorAnimator(int segmentCount) {
        // Two floats per segment: 3 segments give 6 positions and 3 colours.
        this.segmentPositions = new float[segmentCount * 2];
        this.segmentColors = new int[segmentCount];
    }

    public abstract void start();

    public abstract void cancel();
}

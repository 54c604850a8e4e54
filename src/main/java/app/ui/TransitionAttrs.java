/*
 * Arrays of framework attribute ids in the form obtainStyledAttributes accepts, where index i of
 * the returned TypedArray holds the value for the i-th id in the array.
 */
package app.ui;

import android.annotation.SuppressLint;

/**
 * Lint's InlinedApi check flags framework constants from newer API levels, and it is silenced here
 * for these ids.
 */
@SuppressLint("InlinedApi")
public class TransitionAttrs
{
    /**
     * Order fixes the indexes: interpolator is 0, duration 1, startDelay 2 and matchOrder 3.
     */
    public static final int[] TRANSITION_ATTRS = {
            android.R.attr.interpolator,
            android.R.attr.duration,
            android.R.attr.startDelay,
            android.R.attr.matchOrder
    };

    public static final int[] RESIZE_CLIP_ATTRS = {
            android.R.attr.resizeClip
    };

    public static final int[] VISIBILITY_MODE_ATTRS = {
            android.R.attr.transitionVisibilityMode
    };

    public static final int[] FADING_MODE_ATTRS = {
            android.R.attr.fadingMode
    };

    /**
     * reparent is read at index 0 and reparentWithOverlay at index 1.
     */
    public static final int[] REPARENT_ATTRS = {
            android.R.attr.reparent,
            android.R.attr.reparentWithOverlay
    };

    public static final int[] SLIDE_EDGE_ATTRS = {
            android.R.attr.slideEdge
    };

    public static final int[] ORDERING_ATTRS = {
            android.R.attr.transitionOrdering
    };

    /**
     * minimumHorizontalAngle is at index 0, minimumVerticalAngle at 1 and maximumAngle at 2.
     */
    public static final int[] ANGLE_ATTRS = {
            android.R.attr.minimumHorizontalAngle,
            android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle
    };

    public static final int[] PATTERN_PATH_ATTRS = {
            android.R.attr.patternPathData
    };
}

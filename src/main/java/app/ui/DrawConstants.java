/*
 * Adds property keys for value callbacks beside Lottie's own; the keys are matched by identity, so
 * each must be its own object.
 */
package app.ui;

import com.airbnb.lottie.LottieProperty;

/**
 * The properties value callbacks are set for, matched by identity: Lottie's, plus those that
 * Lottie 3.7.0 does not have yet.
 */
public interface DrawConstants extends LottieProperty {
    /**
     * Each boxed Float here is a separate object, so matching by identity tells them apart
     * whatever their number.
     */
    Float BLUR_RADIUS = 17f;
    Float DASH_OFFSET = 18f;
    /**
     * An empty array used only as a key; it is matched by identity, not by its content.
     */
    float[] DASH_PATTERN = new float[0];
    Float DASH_GAP = 19f;
    Float DASH_SHIFT = 20f;
    Float DASH_START = 21f;
    /**
     * These alias Lottie's own constants, so a callback set under either name matches the same
     * key.
     */
    Float POLYSTAR_INNER_ROUNDNESS = POLYSTAR_INNER_ROUNDEDNESS;
    Float POLYSTAR_OUTER_ROUNDNESS = POLYSTAR_OUTER_ROUNDEDNESS;
}

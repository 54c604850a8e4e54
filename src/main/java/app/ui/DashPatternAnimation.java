/*
 * Drives a dash effect from four float animations registered with the layer and its listener, and
 * builds a DashPathEffect from their current values each time it is applied to a paint.
 */
package app.ui;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * Animates a layer's dash effect and sets it on the paint: dash and gap lengths, offset along the
 * path, shifted by shift and start offset.
 */
public class DashPatternAnimation {
    public final BaseKeyframeAnimation<Float, Float> offsetAnimation;
    public final BaseKeyframeAnimation<Float, Float> gapAnimation;
    public final BaseKeyframeAnimation<Float, Float> shiftAnimation;
    public final BaseKeyframeAnimation<Float, Float> startOffsetAnimation;
    public ValueHolder2<float[]> patternCallback;

    public DashPatternAnimation(FrameAnimation.Listener listener, LottieComposition layer, LottieComposition.DashEffect effect) {
        // Each animation is created from the matching part of the effect model.
        offsetAnimation = effect.offset.createAnimation();
        gapAnimation = effect.gap.createAnimation();
        shiftAnimation = effect.shift.createAnimation();
        startOffsetAnimation = effect.startOffset.createAnimation();
        BaseKeyframeAnimation<?, ?>[] all = {offsetAnimation, gapAnimation, shiftAnimation, startOffsetAnimation};
        for (BaseKeyframeAnimation<?, ?> animation : all) {
            // Adding the listener to all four means a change in any of them notifies the same
            // listener.
            animation.listeners.add(listener);
            // The layer holds the animations, so their values follow the layer's progress.
            layer.addAnimation(animation);
        }
    }

    /**
     * Null removes the override, and applyTo then uses the gap value for both intervals.
     */
    public void setPatternCallback(ValueHolder2<float[]> callback) {
        patternCallback = callback;
    }

    public void applyTo(Paint paint) {
        float gap = gapAnimation.getValue();
        // The gap value is used for both the dash and the gap, so a gap of 4 gives intervals {4,
        // 4}.
        float[] intervals = {gap, gap};
        if (patternCallback != null) {
            // The callback gets the default intervals as both start and end and zeros for frames
            // and progress; it may return a replacement array.
            float[] pattern = patternCallback.update(0f, 0f, intervals, intervals, 0f, 0f, 0f);
            // A null result keeps the default; a replacement must have an even length of at least
            // 2, which DashPathEffect requires.
            if (pattern != null) {
                intervals = pattern;
            }
        }
        // The phase is the plain sum, so offset 2, shift 3 and start offset 1 give 6.
        float phase = offsetAnimation.getValue() + shiftAnimation.getValue() + startOffsetAnimation.getValue();
        // A new effect is built on every call, so the paint always gets the current values.
        paint.setPathEffect(new DashPathEffect(intervals, phase));
    }
}

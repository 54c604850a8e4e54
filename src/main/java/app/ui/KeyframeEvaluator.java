/*
 * Sends the base class's interpolate step to getValue with the same arguments. Subclasses then
 * only compute one keyframe's value at its local progress.
 */
package app.ui;

import java.util.List;

/**
 * Animation whose keyframes hold the animated type itself; subclasses work out the value of one
 * keyframe at a progress.
 */
public abstract class KeyframeEvaluator<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeEvaluator(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    @Override
    public T interpolate(Keyframe<T> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);
}

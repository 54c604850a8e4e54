/*
 * Stores the keyframe list for a value and answers whether the value ever changes; subclasses
 * supply createAnimation.
 */
package app.ui;

import java.util.List;

/**
 * Animatable value backed by a keyframe list; subclasses build the matching animation.
 */
public abstract class KeyframeAnimation<K, A> implements KeyframeProvider<K, A> {
    public final List<Keyframe<K>> keyframes;

    public KeyframeAnimation(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<K>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // Static when there is nothing to animate: no keyframes, or one keyframe without an
        // interpolator.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}

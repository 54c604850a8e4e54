/*
 * The contract KeyframeAnimation implements; createAnimation builds a new BaseKeyframeAnimation
 * over the same keyframes.
 */
package app.ui;

import java.util.List;

/**
 * An animatable value: its keyframes, and a new animation over them.
 */
public interface KeyframeProvider<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}

/*
 * Animation with an empty keyframe list whose getValue always asks the value callback. It passes
 * the fixed value as both start and end, along with the current progress. interpolate ignores its
 * keyframe and does the same.
 */
package app.ui;

import java.util.Collections;

/**
 * Animation without keyframes whose value comes from its value callback alone.
 */
public class SimpleKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public SimpleKeyframeAnimation(ValueHolder2<A> callback, A value) {
        super(Collections.<Keyframe<K>>emptyList());
        // Must not be null, because getValue calls it without a check.
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public A getValue() {
        return valueCallback.update(0f, 0f, value, value, progress, progress, progress);
    }

    @Override
    public A interpolate(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }
}

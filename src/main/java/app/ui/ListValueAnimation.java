/*
 * Adds one more step: getValue forwards to computeValue, so subclasses written against that name
 * fit into KeyframeEvaluator unchanged.
 */
package app.ui;

import java.util.List;

/**
 * KeyframeEvaluator whose subclasses name their per-keyframe step computeValue.
 */
public abstract class ListValueAnimation<T> extends KeyframeEvaluator<T> {
    public ListValueAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    @Override
    public T getValue(Keyframe<T> keyframe, float keyframeProgress) {
        return computeValue(keyframe, keyframeProgress);
    }

    public abstract T computeValue(Keyframe<T> keyframe, float progress);
}

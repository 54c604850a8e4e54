/*
 * Builds a float animation over its keyframes. Each value first goes to the base class's
 * valueCallback. Without a result from it, the code uses IntInterpolator.lerp between the
 * keyframe's start and end values.
 */
package app.ui;

import java.util.List;

/**
 * Animatable float value (radius, rotation, trim start/end/offset...).
 */
public class Layer extends KeyframeAnimation<Float, Float> {
    public Layer(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        // Every call returns a new animation object over the same keyframe list.
        return new KeyframeEvaluator<Float>(keyframes) {
            @Override
            public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
                if (valueCallback != null) {
                    Float value = valueCallback.update(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                            keyframe.endValue, keyframeProgress, getLinearProgress(), progress);
                    // A null from the callback means no override, so the interpolated value is
                    // used.
                    if (value != null) {
                        return value;
                    }
                }
                return IntInterpolator.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
            }
        };
    }
}

/*
 * Supplies an evaluator that, for each keyframe and progress, builds a new float array by
 * interpolating the start and end arrays index by index. Each createAnimation call returns a fresh
 * evaluator.
 */
package app.ui;

import java.util.List;

/**
 * Animatable gradient: blends the colour stop numbers of two keyframes one by one.
 */
public class ShapeKeyframeAnimationBuilder extends KeyframeAnimation<float[], float[]> {
    public ShapeKeyframeAnimationBuilder(List<Keyframe<float[]>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<float[], float[]> createAnimation() {
        return new KeyframeEvaluator<float[]>(keyframes) {
            @Override
            public float[] getValue(Keyframe<float[]> keyframe, float keyframeProgress) {
                // The shorter array sets the length: 6 start numbers and 4 end numbers give 4, and
                // the last two start numbers are dropped.
                float[] values = new float[Math.min(keyframe.startValue.length, keyframe.endValue.length)];
                for (int i = 0; i < values.length; i++) {
                    // Each index pairs only with the same index in the other keyframe.
                    values[i] = IntInterpolator.lerp(keyframe.startValue[i], keyframe.endValue[i], keyframeProgress);
                }
                return values;
            }
        };
    }
}

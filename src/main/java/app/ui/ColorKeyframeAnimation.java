/*
 * Gives a colour for a keyframe: a value callback may supply it, and otherwise the start and end
 * colours are blended through GammaEvaluator.
 */
package app.ui;

import com.airbnb.lottie.utils.GammaEvaluator;

import java.util.List;

/**
 * Colour animation: blends the two colours of a keyframe in linear light.
 */
public class ColorKeyframeAnimation extends KeyframeEvaluator<Integer> {
    public ColorKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // A callback result replaces the blend; a callback that returns null falls through to the
        // blend below.
        if (valueCallback != null) {
            Integer value = valueCallback.update(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, keyframeProgress, getLinearProgress(), progress);
            if (value != null) {
                return value;
            }
        }
        // Progress is pinned to 0..1 first, so an overshoot of 1.2 gives the end colour and -0.1
        // gives the start colour.
        return GammaEvaluator.evaluate(IntInterpolator.clamp(keyframeProgress, 0f, 1f), keyframe.startValue, keyframe.endValue);
    }
}

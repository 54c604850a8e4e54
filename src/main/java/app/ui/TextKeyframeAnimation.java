/*
 * Picks a whole TextFrame per keyframe instead of interpolating between two frames.
 */
package app.ui;

import java.util.List;

/**
 * Text animation: text cannot blend, so a keyframe shows its start until it is complete.
 */
public class TextKeyframeAnimation extends KeyframeEvaluator<TextFrame> {
    public TextKeyframeAnimation(List<? extends Keyframe<TextFrame>> keyframes) {
        super(keyframes);
    }

    @Override
    public TextFrame getValue(Keyframe<TextFrame> keyframe, float keyframeProgress) {
        // Only progress of exactly 1 with an end value shows the end frame. For example, 0.99
        // still returns startValue, and a null endValue keeps startValue even at 1.
        if (keyframeProgress != 1f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}

/*
 * Integer keyframe animation whose createAnimation builds an IntKeyframeEvaluator over the same
 * keyframes.
 */
package app.ui;

import java.util.List;

public class IntKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {
    public IntKeyframeAnimation(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntKeyframeEvaluator(keyframes);
    }
}

/*
 * Keeps integer colour keyframes and, when asked, animates them with a ColorKeyframeAnimation over
 * the same list.
 */
package app.ui;

import java.util.List;

/**
 * Animatable colour value.
 */
public class Background extends KeyframeAnimation<Integer, Integer> {
    public Background(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new ColorKeyframeAnimation(keyframes);
    }
}

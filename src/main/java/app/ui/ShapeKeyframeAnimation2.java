/*
 * Holds ScaleXY keyframes and turns them into a ScaleKeyframeAnimation; each createAnimation call
 * builds a new animation over the same keyframe list.
 */
package app.ui;

import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public class ShapeKeyframeAnimation2 extends KeyframeAnimation<ScaleXY, ScaleXY> {

    public ShapeKeyframeAnimation2(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new ScaleKeyframeAnimation(keyframes);
    }

}

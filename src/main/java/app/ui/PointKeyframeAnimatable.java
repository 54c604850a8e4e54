package app.ui;

import android.graphics.PointF;

import java.util.List;

/**
 * Animatable point value built from a list of keyframes.
 */
public class PointKeyframeAnimatable extends KeyframeAnimation<PointF, PointF> {
    public PointKeyframeAnimatable(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each call builds a new animation over the same keyframe list.
        return new PointKeyframeAnimation(keyframes);
    }
}

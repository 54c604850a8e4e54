/*
 * Keyframed shape data animated as Path values: createAnimation hands the keyframes to a
 * ShapeKeyframeInterpolator, which turns them into the path for each frame.
 */
package app.ui;

import android.graphics.Path;

import java.util.List;

/**
 * Animatable shape value; its animation turns shapes into paths.
 */
public class PathAnimation extends KeyframeAnimation<ShapeData, Path> {
    public PathAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeInterpolator(keyframes);
    }
}

package app.ui;

import java.util.List;

/**
 * Keyframe animation for text frame values.
 * Returns a TextKeyframeAnimation object.
 */
public class ShapeKeyframeAnimation3 extends KeyframeAnimation<TextFrame, TextFrame> {

    /** @param keyframes list of TextFrame keyframes */
    public ShapeKeyframeAnimation3(List<Keyframe<TextFrame>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        // Each call builds a new animation over the same keyframe list, so the instances share
        // keyframes.
        return new TextKeyframeAnimation(keyframes);
    }
}

/*
 * Adds nothing to IntKeyframeAnimation; it passes the integer keyframes straight to the parent
 * constructor.
 */
package app.ui;

import java.util.List;

/**
 * Animatable integer value (opacity) under the name the gradient parser uses.
 */
public class KeyframeList extends IntKeyframeAnimation {
    public KeyframeList(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}

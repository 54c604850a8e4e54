/*
 * Adds nothing to FrameAnimation; it passes the keyframes through so subclasses can extend it
 * under this name.
 */
package app.ui;

import java.util.List;

/**
 * The keyframe animation under the name most of the content classes use.
 */
public abstract class BaseKeyframeAnimation<K, A> extends FrameAnimation<K, A> {
    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }
}

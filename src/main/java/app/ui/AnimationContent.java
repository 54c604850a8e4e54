/*
 * Builds start, offset and end float animations from a RequestConfig, registers each one with the
 * given composition layer and listens to all three. Any value change in one of them is passed on
 * to this object's own listeners. setContents does nothing, and the getters return the three
 * animations.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class AnimationContent implements ContentModel, FrameAnimation.Listener {
    public final List<FrameAnimation.Listener> listeners = new ArrayList<>();
    public final FrameAnimation<?, Float> startAnimation;
    public final FrameAnimation<?, Float> offsetAnimation;
    public final FrameAnimation<?, Float> endAnimation;
    public final boolean hidden;

    public AnimationContent(LottieComposition layer, RequestConfig shapeAnim) {
        String layerName = shapeAnim.name;
        hidden = shapeAnim.hidden;
        type = shapeAnim.type;
        startAnimation = shapeAnim.start.createAnimation();
        offsetAnimation = shapeAnim.offset.createAnimation();
        endAnimation = shapeAnim.end.createAnimation();
        layer.addAnimation(startAnimation);
        layer.addAnimation(offsetAnimation);
        layer.addAnimation(endAnimation);
        // Subscribing to each of the three animations is what makes onValueChanged fire when any
        // of them moves.
        startAnimation.listeners.add(this);
        offsetAnimation.listeners.add(this);
        endAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        // The loop uses an index and rechecks size on every pass, so a listener added during
        // dispatch is also called in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
    }

    public final RequestConfig.Mode type;

    public FrameAnimation<?, Float> getStartAnimation() {
        return startAnimation;
    }

    public FrameAnimation<?, Float> getOffsetAnimation() {
        return offsetAnimation;
    }

    public FrameAnimation<?, Float> getEndAnimation() {
        return endAnimation;
    }
}

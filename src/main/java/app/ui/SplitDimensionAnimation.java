/*
 * Point animation with no keyframes of its own: setProgress forwards to the x and y animations,
 * and getValue reads both into one reused PointF.
 */
package app.ui;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Point animation made of one float animation per axis.
 */
public class SplitDimensionAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * Shared by every getValue call, so a caller that keeps it sees it change on the next call.
     */
    public final PointF point = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;

    public SplitDimensionAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        // Both axes get the progress before the base class stores it.
        super.setProgress(progress);
    }

    @Override
    public PointF getValue() {
        point.set(xAnimation.getValue(), yAnimation.getValue());
        return point;
    }

    @Override
    public PointF interpolate(Keyframe<PointF> keyframe, float keyframeProgress) {
        // The keyframe is ignored; the value always comes from the two axis animations.
        return getValue();
    }
}

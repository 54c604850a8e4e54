/*
 * Supplies a point animation whose x and y come from two separate animatables, combined by
 * SplitDimensionAnimation. It has no keyframe list of its own, so getKeyframes always throws, and
 * it counts as static only when both parts are static.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class SplitPointAnimation implements KeyframeProvider<PointF, PointF> {

    public final Layer xAnimatable;
    public final Layer yAnimatable;

    public SplitPointAnimation(Layer xAnimatable, Layer yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionAnimation(xAnimatable.createAnimation(), yAnimatable.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException(יˉˎˊʿᴵʽʼᵎ.ZVFMaᴵˏˑˏʿʽﾞﾞˋᐧˎﹶᵔʿYcjdi());
    }

    @Override
    public boolean isStatic() {
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }
}

/*
 * Interpolates a PointF between a keyframe's start and end values, and lets a value callback
 * override the result. getValue uses the same progress for both axes.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class PointKeyframeAnimation extends KeyframeEvaluator {

    /**
     * One point is reused for every result, so a returned point is overwritten by the next call,
     * and a value kept across calls must be copied.
     */
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, final float keyframeProgress) {
        return getPointValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }

    public PointF getPointValue(Keyframe<PointF> keyframe, float linearProgress, float xProgress, float yProgress) {
        Object startValue = keyframe.startValue;
        if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                PointF pointF = (PointF) startValue;
                PointF pointF2 = (PointF) endValue;
                ValueHolder2<PointF> valueCallback = this.valueCallback;
                // A non-null callback result wins; a null result falls back to plain
                // interpolation.
                if (valueCallback != null) {
                    PointF callbackValue = valueCallback.update(keyframe.startFrame, keyframe.endFrame.floatValue(),
                            pointF, pointF2, linearProgress, getLinearProgress(), this.progress);
                    if (callbackValue != null) {
                        return callbackValue;
                    }
                }
                // Each axis is linear in its own progress. For example, start (10, 20), end (30,
                // 60), x progress 0.5 and y progress 0.25 give (20, 30).
                this.tempPoint.set((pointF2.x - pointF.x) * xProgress + pointF.x, (pointF2.y - pointF.y) * yProgress + pointF.y);
                return this.tempPoint;
            }
        }
        // Reached when either endpoint of the keyframe is null.
        throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.DHZlpـٴﹶʽᴵٴʽʾﹳיʿᴵˑHPKHq());
    }
}

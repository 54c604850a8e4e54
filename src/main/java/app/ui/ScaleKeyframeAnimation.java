package app.ui;

import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

import appstrings.encoded.table.LookupStrings;

/**
 * Keyframe animation for scale (width/height).
 * Returns a ScaleXY object containing scaleX and scaleY values.
 */
public class ScaleKeyframeAnimation extends ListValueAnimation {

    /** Reusable ScaleXY for interpolation results. */
    public final ScaleXY scale = new ScaleXY(1.0f, 1.0f);

    /** @param keyframes list of ScaleXY keyframes */
    public ScaleKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object computeValue(Keyframe keyframe, float progress) {
        Object startValue = keyframe.startValue;
        // Both ends are required. A keyframe missing either one throws instead of holding a value.
        if (startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException(LookupStrings.keyframeStateError());
        }
        ScaleXY start = (ScaleXY) startValue;
        ScaleXY end = (ScaleXY) keyframe.endValue;

        // Custom computed value callback
        ValueHolder2<ScaleXY> callback = valueCallback;
        // A non-null result from the callback wins. A null result falls back to linear
        // interpolation.
        if (callback != null) {
            ScaleXY customValue = callback.update(
                keyframe.startFrame, keyframe.endFrame.floatValue(), start, end,
                progress, getLinearProgress(), this.progress);
            if (customValue != null) {
                return customValue;
            }
        }

        // Interpolate scale X and Y
        scale.set(IntInterpolator.lerp(start.getScaleX(), end.getScaleX(), progress),
                IntInterpolator.lerp(start.getScaleY(), end.getScaleY(), progress));
        return scale;
    }
}

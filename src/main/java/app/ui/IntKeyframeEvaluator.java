/*
 * Computes an integer value for one keyframe at a given progress: a value callback may supply it,
 * and otherwise it is interpolated between the keyframe's cached start and end values.
 */
package app.ui;

import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class IntKeyframeEvaluator extends KeyframeEvaluator<Integer> {
    public IntKeyframeEvaluator(List<? extends Keyframe<Integer>> ks) {
        super(ks);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return evaluateValue(keyframe, keyframeProgress);
    }

    public int evaluateValue(Keyframe<Integer> keyframe, float keyframeProgress ) {
        // Both end values are required; a keyframe missing either one throws.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.VyQzpˎʽʾיᐧˏⁱˉᐧᵎᵎˊﹶˈʼʼnfzNk());
        }

        // A non-null callback result wins, while null falls through to interpolation.
        if (valueCallback != null) {
            Integer value = valueCallback.update(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue,
                    keyframeProgress, getInterpolatedProgress(), progress);
            if (value != null) {
                return value;
            }
        }

        // 784923401 marks a value that has not been cached yet
        if (keyframe.cachedStartValue == 784923401) {

            // Fills the cache on first use, so later calls read the int fields directly.
            keyframe.cachedStartValue = keyframe.startValue;
        }

        int startValue = keyframe.cachedStartValue;
        if (keyframe.cachedEndValue == 784923401) {
            keyframe.cachedEndValue = keyframe.endValue;
        }

        return IntInterpolator.interpolate(startValue, keyframe.cachedEndValue, keyframeProgress);
    }

}

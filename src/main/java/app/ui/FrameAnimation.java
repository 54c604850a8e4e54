/*
 * Keeps the progress state that subclasses share. setProgress stores a value and notifies
 * listeners. getValue finds the keyframe holding that progress, turns the progress into a fraction
 * inside the keyframe, eases it with the keyframe's interpolator, and passes both to the
 * subclass's interpolate.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyframe animation: walks its keyframes by progress and hands the current keyframe and its
 * progress to interpolate. Listeners hear every progress change.
 */
public abstract class FrameAnimation<K, A> {

    public interface Listener {
        void onValueChanged();
    }

    public interface AnimationListener extends Listener {
    }

    public final List<Listener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframes;
    public ValueHolder2<A> valueCallback;
    public float progress;

    public FrameAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        // An unchanged progress returns early, so listeners are not told twice about the same
        // value.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // This indexed loop reads the live list, so a listener added during notification is also
        // visited in this pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public Keyframe<K> getCurrentKeyframe() {
        // Only the keyframes before the last are tested. Any progress that none of them contains,
        // including one past the end, falls to the last keyframe, and an empty list throws from
        // get(-1).
        for (int i = 0; i < keyframes.size() - 1; i++) {
            if (keyframes.get(i).containsProgress(progress)) {
                return keyframes.get(i);
            }
        }
        return keyframes.get(keyframes.size() - 1);
    }

    public float getLinearProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A static keyframe yields 0 without reaching the division below.
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Example: with keyframes 0–0.5 and 0.5–1, progress 0.75 gives (0.75 − 0.5) / (1 − 0.5) =
        // 0.5. Progress 1.2 falls to the last keyframe and gives 1.4, because nothing clamps the
        // result.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // The linear fraction is recomputed here, so one call looks up the current keyframe twice.
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public A getValue() {
        return interpolate(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public abstract A interpolate(Keyframe<K> keyframe, float keyframeProgress);
}

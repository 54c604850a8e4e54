/*
 * Supplies a value for keyframe animation. update copies the frame data into one reused Bounds
 * object and then asks getValue, which by default ignores it and returns the stored static value.
 */
package app.ui;

public class ValueHolder2<T> {
    /**
     * This single Bounds object is overwritten on every update, so a reference kept from one call
     * will show the next call's data.
     */
    public final Bounds<T> params;
    public T value;

    public final void setAnimation(BaseKeyframeAnimation<?, ?> baseKeyframeAnimation) {
    }

    public ValueHolder2() {
        this.value = null;
        this.params = new Bounds<>();
    }

    public ValueHolder2(T staticValue) {
        this.value = null;
        this.params = new Bounds<>();
        this.value = staticValue;
    }

    /**
     * Subclasses can override this to compute a value from the keyframe fields; here it always
     * returns the stored value.
     */
    public T getValue(Bounds<T> keyframe) {
        return this.value;
    }

    public final T update(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
                          float interpolatedKeyframeProgress, float overallProgress) {
        Bounds<T> bounds = this.params;
        bounds.startFrame = startFrame;
        bounds.endFrame = endFrame;
        bounds.startValue = startValue;
        bounds.endValue = endValue;
        bounds.linearKeyframeProgress = linearKeyframeProgress;
        bounds.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        bounds.overallProgress = overallProgress;

        return this.getValue(bounds);
    }
}

package app.ui;

import android.animation.TypeEvaluator;

/**
 * Interpolates float arrays element by element for property animations.
 */
public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    // Reused as the result array when set; otherwise a new array is made per call.
    public float[] output;

    public FloatArrayEvaluator(float[] output) {
        this.output = output;
    }

    @Override // android.animation.TypeEvaluator
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        // Output length drives the loop, so both input arrays must be at least that long or
        // indexing throws.
        float[] result = this.output;
        if (result == null) {
            result = new float[startValue.length];
        }
        for (int i = 0; i < result.length; i++) {
            float start = startValue[i];
            // Each element blends startValue toward endValue by fraction.
            result[i] = IntentFactory.interpolate(endValue[i], start, fraction, start);
        }
        return result;
    }
}

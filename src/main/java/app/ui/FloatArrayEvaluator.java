package app.ui;

import android.animation.TypeEvaluator;

/**
 * Interpolates float arrays element by element for property animations.
 */
public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    // Reused as the result array when set; otherwise a new array is made per call.
    public float[] output;

    public FloatArrayEvaluator(float[] fArr) {
        this.output = fArr;
    }

    @Override // android.animation.TypeEvaluator
    public float[] evaluate(float f, float[] fArr, float[] fArr2) {
        // Output length drives the loop, so both input arrays must be at least that long or
        // indexing throws.
        float[] fArr3 = this.output;
        if (fArr3 == null) {
            fArr3 = new float[fArr.length];
        }
        for (int i = 0; i < fArr3.length; i++) {
            float f2 = fArr[i];
            // Each element blends fArr toward fArr2 by fraction f.
            fArr3[i] = IntentFactory.interpolate(fArr2[i], f2, f, f2);
        }
        return fArr3;
    }
}

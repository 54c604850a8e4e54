/*
 * A single formula: (10, 4, 0.5, 1) gives 1 + (10 - 4) * 0.5 = 4.
 */
package app.ui;

/**
 * interpolate(a, b, f, base) moves base by f times the step from b to a.
 */
public class MathUtils {
    public static float interpolate(float a, float b, float fraction, float base) {
        return base + (a - b) * fraction;
    }
}

/*
 * Computes the last reached value once, at construction, from the start, the inclusive end and the
 * step.
 */
package app.ui;

/**
 * Integers from first to last by step (Kotlin's IntProgression). last is the last value that the
 * step actually reaches, so 1, 10 by 4 ends at 9.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.step = step;
        if (step > 0) {
            // When start is not below the end, last is the end itself. Example: 5 to 3 by 1 keeps
            // last 3, below first, so the range is empty.
            this.last = start >= endInclusive ? endInclusive : endInclusive - Math.floorMod(Math.floorMod(endInclusive, step) - Math.floorMod(start, step), step);
        } else {
            // Example: 10 down to 1 by -4 gives floorMod(10, 4) = 2 and floorMod(1, 4) = 1, so
            // last = 1 + 1 = 2 and the values are 10, 6, 2. A zero step reaches this branch, and
            // floorMod by 0 throws ArithmeticException unless start <= endInclusive.
            this.last = start <= endInclusive ? endInclusive : endInclusive + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(endInclusive, -step), -step);
        }
    }
}

/*
 * A plain mutable holder with public fields and no logic; T is the type of the start and end
 * values.
 */
package app.ui;

/**
 * The frame, value and progress details a value callback is asked with.
 */
public class Bounds<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float linearKeyframeProgress;
    public float interpolatedKeyframeProgress;
    public float overallProgress;
}

/*
 * Holds an animation's start and end frames as plain mutable fields.
 */
package app.ui;

/**
 * A parsed animation's frame range, which keyframe progress is measured against.
 */
public class CompositionData {
    public float startFrame;
    public float endFrame;
}

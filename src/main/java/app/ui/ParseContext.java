/*
 * Sets the composition's start and end frames, which Keyframe uses to turn frames into progress
 * fractions.
 */
package app.ui;

/**
 * The composition the parsers fill and the keyframes they make belong to.
 */
public class ParseContext extends CompositionData {
    public ParseContext(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}

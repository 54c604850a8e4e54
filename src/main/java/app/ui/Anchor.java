/*
 * Holds the mutable state of one anchor. getValue returns value whether or not resolved is set, so
 * callers check resolved first.
 */
package app.ui;

/**
 * One edge of a layout widget (ConstraintLayout's ConstraintAnchor): its margin, the solver
 * variable that places it, and a value when it is pinned.
 */
public class Anchor {
    public enum AnchorType { NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

    public int margin;
    public int value;
    public boolean resolved;
    public SolverVariable solverVariable;

    public int getValue() {
        return value;
    }
}

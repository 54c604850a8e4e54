/*
 * Holds a widget's five anchors, its position and size, and the sizing mode of each axis.
 * applyToSolver turns the placement into four fixed edge positions in a LayoutSolver. After
 * solving, resolveTargets reads the edges back into x, y, width and height. copyFrom copies a
 * placement between widget trees, using a map to replace each parent with its copy.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A widget of the layout solver (ConstraintLayout's ConstraintWidget): its edges, position, size
 * and how each dimension is decided. Placed as is, its edges are fixed at x, y, width and height.
 */
public class LayoutChild {
    public enum DimensionBehaviour { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

    public final Anchor left = new Anchor();
    public final Anchor top = new Anchor();
    public final Anchor right = new Anchor();
    public final Anchor bottom = new Anchor();
    public final Anchor baseline = new Anchor();
    /**
     * Ordered left, top, right, bottom, baseline, while listAnchors puts right before top; code
     * that indexes either list must use that list's order.
     */
    public final ArrayList<Anchor> anchors = new ArrayList<>(Arrays.asList(left, top, right, bottom, baseline));
    public final Anchor[] listAnchors = {left, right, top, bottom, baseline};
    /**
     * Both axes start FIXED; applyToSolver pins the edges whatever these hold.
     */
    public final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public LayoutChild parent;
    public int x;
    public int y;
    public int width;
    public int height;
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int matchMinWidth;
    public int matchMinHeight;
    public int baselineDistance;
    public int visibility;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * These three checks always return false, so nothing treats this widget as changed or already
     * resolved.
     */
    public boolean isDirtyAnchor() {
        return false;
    }

    public boolean isDirty() {
        return false;
    }

    public boolean isResolved() {
        return false;
    }

    /** Copies src's placement; its parent becomes the copy that map holds for it. */
    public void copyFrom(LayoutChild src, HashMap<LayoutChild, LayoutChild> map) {
        // The copy's parent is map's entry for src's parent, or null when map has none.
        parent = map.get(src.parent);
        x = src.x;
        y = src.y;
        width = src.width;
        height = src.height;
        dimensionBehaviours[0] = src.dimensionBehaviours[0];
        dimensionBehaviours[1] = src.dimensionBehaviours[1];
        // Anchors, the resolutions, the match minimums and the baseline distance keep this
        // widget's own values.
        visibility = src.visibility;
    }

    /**
     * Covers the baseline as well; any other anchor type returns null.
     */
    public Anchor getAnchor(Anchor.AnchorType anchorType) {
        switch (anchorType) {
            case LEFT:
                return left;
            case TOP:
                return top;
            case RIGHT:
                return right;
            case BOTTOM:
                return bottom;
            case BASELINE:
                return baseline;
            default:
                return null;
        }
    }

    /**
     * Pins each edge with an equality row: x 10 and width 40 fix left at 10 and right at 50.
     */
    public void applyToSolver(LayoutSolver solver, boolean isArray) {
        solver.fix(solver.variableFor(left), x);
        solver.fix(solver.variableFor(top), y);
        solver.fix(solver.variableFor(right), x + width);
        solver.fix(solver.variableFor(bottom), y + height);
    }

    /** Takes position and size from where the solver placed the edges. */
    public void resolveTargets(LayoutSolver solver, boolean useCenter) {
        // Each positionOf call reruns the solver's passes. Width is right minus left, so right 50
        // and left 10 give 40, and an edge nothing fixed reads as 0.
        x = solver.positionOf(left);
        y = solver.positionOf(top);
        width = solver.positionOf(right) - x;
        height = solver.positionOf(bottom) - y;
    }
}

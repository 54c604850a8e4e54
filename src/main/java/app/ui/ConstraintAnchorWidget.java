/*
 * Models a guideline: a child of zero thickness whose single anchor lies on one axis of its parent
 * and is placed by the layout solver. Orientation picks that anchor: 1 uses left and a vertical
 * line, 0 uses top and a horizontal line, and every anchor slot points at it. applyToSolver pins
 * the anchor with a fixed value, a margin from the parent's start or end, or a bias row.
 * resolveTargets then reads the solved position back into x or y. setMargin marks the widget dirty
 * so the next applyToSolver fixes the anchor at that value.
 */
package app.ui;

import java.util.HashMap;

public class ConstraintAnchorWidget extends LayoutChild {
    /**
     * -1 marks biasPercent and both margins as unset; applyToSolver tests leftMargin, then
     * rightMargin, then biasPercent, so the first one that is set wins.
     */
    public float biasPercent = -1;
    public int leftMargin = -1;
    public int rightMargin = -1;
    public Anchor anchor = top;
    public int orientation = 0;
    public boolean dirty;

    public ConstraintAnchorWidget() {
        // The default top anchor becomes the only entry in anchors and fills every listAnchors
        // slot, which matches orientation 0.
        anchors.clear();
        anchors.add(anchor);
        int xSize = listAnchors.length;
        for (int i = 0; i < xSize; i++) {
            listAnchors[i] = anchor;
        }
    }

    @Override
    public void copyFrom(LayoutChild src, HashMap<LayoutChild, LayoutChild> map) {
        super.copyFrom(src, map);
        // Throws ClassCastException unless src is this type; setOrientation is used so the anchor
        // lists are rebuilt when the orientation differs.
        ConstraintAnchorWidget srcAnchor = (ConstraintAnchorWidget) src;
        this.biasPercent = srcAnchor.biasPercent;
        this.leftMargin = srcAnchor.leftMargin;
        this.rightMargin = srcAnchor.rightMargin;
        this.setOrientation(srcAnchor.orientation);
    }

    @Override
    public void resolveTargets(LayoutSolver solver, boolean useCenter) {
        if (parent == null) {
            return;
        }
        // With orientation 1, a solved position of 120 gives x = 120, width 0 and the parent's
        // height; any other orientation gives y = 120 and the parent's width.
        int offset = solver.positionOf(anchor);
        if (orientation == 1) {
            x = offset;
            y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
        } else {
            x = 0;
            y = offset;
            setWidth(parent.getWidth());
            setHeight(0);
        }
    }

    public void setMargin(int value) {
        // Only the anchor's value changes; leftMargin and rightMargin stay as they are, but the
        // dirty-and-resolved path in applyToSolver is checked before them.
        anchor.value = value;
        anchor.resolved = true;
        dirty = true;
    }

    public void setOrientation(int orientation) {
        // The early return keeps the constructor's top anchor when orientation is already 0.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchors.clear();
        if (this.orientation == 1) {
            anchor = left;
        } else {
            anchor = top;
        }
        anchors.add(anchor);
        int xSize = listAnchors.length;
        for (int i = 0; i < xSize; i++) {
            listAnchors[i] = anchor;
        }
    }

    @Override
    public boolean isDirtyAnchor() {
        return this.dirty;
    }

    @Override
    public boolean isDirty() {
        return this.dirty;
    }

    @Override
    public boolean isResolved() {
        return true;
    }

    @Override
    public Anchor getAnchor(Anchor.AnchorType anchorType) {
        // Ordinals 0 and 5 to 8 give null; 1 and 3 give the anchor only in orientation 1, and 2
        // and 4 only in orientation 0; any other combination falls through to the AssertionError.
        switch (anchorType.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
            case 3:
                if (orientation == 1) {
                    return anchor;
                }
                break;
            case 2:
            case 4:
                if (orientation == 0) {
                    return anchor;
                }
                break;
            default:
                break;
        }
        throw new AssertionError(anchorType.name());
    }

    @Override
    public void applyToSolver(LayoutSolver solver, boolean isArray) {
        LayoutChild root = (LayoutRoot) parent;
        if (root == null) {
            return;
        }
        Anchor left = root.getAnchor(Anchor.AnchorType.LEFT);
        Anchor right = root.getAnchor(Anchor.AnchorType.RIGHT);
        // left and right now hold the parent's start and end on the guideline's axis, and target
        // records whether the parent wraps content along that axis.
        boolean target = parent != null && parent.dimensionBehaviours[0] == DimensionBehaviour.WRAP_CONTENT;
        if (orientation == 0) {
            left = root.getAnchor(Anchor.AnchorType.TOP);
            right = root.getAnchor(Anchor.AnchorType.BOTTOM);
            target = parent != null && parent.dimensionBehaviours[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        if (dirty && anchor.resolved) {
            // A set value is pinned directly; when the parent wraps content its end must also stay
            // at or past the anchor, and with rightMargin the anchor must also stay at or past the
            // start. Clearing dirty sends later passes through the margin rules below.
            SolverVariable x1 = solver.variableFor(anchor);
            solver.fix(x1, anchor.getValue());
            if (leftMargin != -1) {
                if (target) {
                    SolverVariable x2 = solver.variableFor(right);
                    solver.addAtLeast(x2, x1, 0, 5);
                }
            } else if (rightMargin != -1) {
                if (target) {
                    SolverVariable x2 = solver.variableFor(right);
                    SolverVariable x3 = solver.variableFor(left);
                    solver.addAtLeast(x1, x3, 0, 5);
                    solver.addAtLeast(x2, x1, 0, 5);
                }
            }
            dirty = false;
            return;
        }
        if (leftMargin != -1) {
            SolverVariable x1 = solver.variableFor(anchor);
            SolverVariable x2 = solver.variableFor(left);
            // With leftMargin 16 the anchor equals the parent's start plus 16; the rightMargin
            // branch subtracts, so 16 there puts the anchor 16 before the end.
            solver.addEquality(x1, x2, leftMargin, 8);
            if (target) {
                SolverVariable x3 = solver.variableFor(right);
                solver.addAtLeast(x3, x1, 0, 5);
            }
        } else if (rightMargin != -1) {
            SolverVariable x1 = solver.variableFor(anchor);
            SolverVariable x2 = solver.variableFor(right);
            solver.addEquality(x1, x2, -rightMargin, 8);
            if (target) {
                SolverVariable x3 = solver.variableFor(left);
                solver.addAtLeast(x1, x3, 0, 5);
                solver.addAtLeast(x2, x1, 0, 5);
            }
        } else if (biasPercent != -1) {
            SolverVariable x1 = solver.variableFor(anchor);
            SolverVariable x2 = solver.variableFor(right);
            float bias = biasPercent;
            // The row gives the anchor variable the coefficient -1 and the parent's end variable
            // the coefficient biasPercent.
            ArrayRow baseBalance = solver.newRow();
            baseBalance.variables.put(x1, -1);
            baseBalance.variables.put(x2, bias);
            solver.addRow(baseBalance);
        }
    }
}

/*
 * Resolves a child's size and position directly against its root for each axis where the child is
 * set to MATCH_CONSTRAINT and the root is not FIXED. Each edge is pinned in the solver as a fixed
 * equation, and the result is also written straight into the child's fields, so no later solve is
 * needed for that axis.
 */
package app.ui;

public class ConstraintOptimizer
{
    private static final int NONE = -1;
    public static boolean[] flags;
    
    /**
     * True only when every bit of flag is set in flags. Example: hasFlag(6, 4) is true and hasFlag(4, 6)
     * is false.
     */
    public static final boolean hasFlag(final int flags, final int flag) {
        return (flags & flag) == flag;
    }
    
    public static void applyMatchConstraints(final LayoutRoot layoutRoot, final LayoutSolver layoutSolver, final LayoutChild layoutChild) {
        // Both axes start unresolved; only an axis handled below is marked 2.
        layoutChild.horizontalResolution = NONE;
        layoutChild.verticalResolution = NONE;
        // Index 0 is the horizontal axis and index 1 the vertical one, in both dimensionBehaviours
        // arrays.
        if (layoutRoot.dimensionBehaviours[0] != LayoutChild.DimensionBehaviour.FIXED && layoutChild.dimensionBehaviours[0] == LayoutChild.DimensionBehaviour.MATCH_CONSTRAINT) {
            final int margin = layoutChild.left.margin;
            final int width = layoutRoot.getWidth();
            final int margin2 = layoutChild.right.margin;
            layoutChild.left.solverVariable = layoutSolver.createObjectVariable(layoutChild.left);
            layoutChild.right.solverVariable = layoutSolver.createObjectVariable(layoutChild.right);
            layoutSolver.addEquals(layoutChild.left.solverVariable, margin);
            layoutSolver.addEquals(layoutChild.right.solverVariable, width - margin2);
            layoutChild.horizontalResolution = 2;
            layoutChild.x = margin;
            // Example: root width 300, left margin 10, right margin 20 gives left 10, right 280, x
            // 10 and width 270. With matchMinWidth 300, the width is raised to 300. The clamp
            // changes only the stored width, not the solver equations.
            layoutChild.width = width - margin2 - margin;
            if (layoutChild.width < layoutChild.matchMinWidth) {
                layoutChild.width = layoutChild.matchMinWidth;
            }
        }
        if (layoutRoot.dimensionBehaviours[1] != LayoutChild.DimensionBehaviour.FIXED && layoutChild.dimensionBehaviours[1] == LayoutChild.DimensionBehaviour.MATCH_CONSTRAINT) {
            final int margin3 = layoutChild.top.margin;
            final int height = layoutRoot.getHeight();
            final int margin4 = layoutChild.bottom.margin;
            layoutChild.top.solverVariable = layoutSolver.createObjectVariable(layoutChild.top);
            layoutChild.bottom.solverVariable = layoutSolver.createObjectVariable(layoutChild.bottom);
            layoutSolver.addEquals(layoutChild.top.solverVariable, margin3);
            layoutSolver.addEquals(layoutChild.bottom.solverVariable, height - margin4);
            // The baseline is pinned only when baselineDistance is positive or visibility equals
            // 8. It sits at the top margin plus baselineDistance.
            if (layoutChild.baselineDistance > 0 || layoutChild.visibility == 8) {
                layoutChild.baseline.solverVariable = layoutSolver.createObjectVariable(layoutChild.baseline);
                layoutSolver.addEquals(layoutChild.baseline.solverVariable, margin3 + layoutChild.baselineDistance);
            }
            layoutChild.verticalResolution = 2;
            layoutChild.y = margin3;
            layoutChild.height = height - margin4 - margin3;
            if (layoutChild.height < layoutChild.matchMinHeight) {
                layoutChild.height = layoutChild.matchMinHeight;
            }
        }
    }
    
    static {
        ConstraintOptimizer.flags = new boolean[3];
    }
}

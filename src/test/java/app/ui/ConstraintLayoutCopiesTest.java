/*
 * Robolectric tests that drive a layout solver by hand. Each placement first applies a 400 by 300
 * root to a fresh LayoutSolver, then applies and resolves a vertical guideline or a matched child
 * against it, and reads positions back from the widgets and the solver. The last test builds a
 * SimplexGoalRow directly, feeds it two rows and checks which variables stay in the goal, its
 * constant and the pivot it picks. Solvers are never shared between placements, so one case cannot
 * leak state into another.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The copies of ConstraintLayout's solver: guidelines, matched children and the goal row. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintLayoutCopiesTest {

    @Test
    public void guidelineSitsAtItsMarginOrBiasInsideTheParent() {
        // A left margin of 16, with the other inputs unused (-1), places the guideline 16 from the
        // parent's left edge.
        assertEquals(16, placedGuideline(new LayoutSolver(), 16, -1, -1, LayoutChild.DimensionBehaviour.FIXED).x);
        // With only a right margin the position is measured from the right edge: 400 - 16 = 384.
        assertEquals(384, placedGuideline(new LayoutSolver(), -1, 16, -1, LayoutChild.DimensionBehaviour.FIXED).x);
        // A bias of 0.25 over the 400-wide parent gives 0.25 * 400 = 100. The vertical guideline
        // spans the parent's full 300 height and has zero width.
        ConstraintAnchorWidget bias = placedGuideline(new LayoutSolver(), -1, -1, 0.25f, LayoutChild.DimensionBehaviour.FIXED);
        assertEquals(100, bias.x);
        assertEquals(300, bias.getHeight());
        assertEquals(0, bias.getWidth());

        // The left margin is set before setMargin, and the resolved x of 50 shows that setMargin
        // wins over it.
        ConstraintAnchorWidget pinned = new ConstraintAnchorWidget();
        pinned.setOrientation(1);
        pinned.leftMargin = 16;
        pinned.setMargin(50);
        LayoutRoot root = root(LayoutChild.DimensionBehaviour.FIXED);
        pinned.parent = root;
        LayoutSolver solver = new LayoutSolver();
        // The parent goes into the solver before the guideline, the same order the placedGuideline
        // helper uses.
        root.applyToSolver(solver, false);
        pinned.applyToSolver(solver, false);
        pinned.resolveTargets(solver, false);
        assertEquals(50, pinned.x);
        // After resolving, the guideline is no longer dirty. Its right anchor is the very same
        // object as its left one, and it has no centre anchor.
        assertFalse(pinned.isDirty());
        assertSame(pinned.left, pinned.getAnchor(Anchor.AnchorType.RIGHT));
        assertNull(pinned.getAnchor(Anchor.AnchorType.CENTER));
    }

    @Test
    public void wrappingParentGrowsToHoldTheGuideline() {
        LayoutSolver solver = new LayoutSolver();
        // The 500 margin is past the 400 width. With a WRAP_CONTENT parent, the guideline keeps
        // 500 and the parent's right edge resolves to 500 instead of the guideline being held at
        // 400.
        ConstraintAnchorWidget guide = placedGuideline(solver, 500, -1, -1, LayoutChild.DimensionBehaviour.WRAP_CONTENT);
        assertEquals(500, guide.x);
        assertEquals(500, solver.positionOf(guide.parent.right));
    }

    @Test
    public void matchedChildFillsTheParentBetweenItsMargins() {
        // The flag is the second argument. 6 contains the 4 bit, but 4 lacks the 2 bit of 6, which
        // fits every bit of the second argument being required in the first.
        assertTrue(ConstraintOptimizer.hasFlag(6, 4));
        assertFalse(ConstraintOptimizer.hasFlag(4, 6));
        LayoutRoot root = root(LayoutChild.DimensionBehaviour.WRAP_CONTENT);
        LayoutChild child = new LayoutChild();
        child.dimensionBehaviours[0] = LayoutChild.DimensionBehaviour.MATCH_CONSTRAINT;
        child.dimensionBehaviours[1] = LayoutChild.DimensionBehaviour.MATCH_CONSTRAINT;
        child.left.margin = 16;
        child.right.margin = 24;
        LayoutSolver solver = new LayoutSolver();
        ConstraintOptimizer.applyMatchConstraints(root, solver, child);
        // Width is 400 - 16 - 24 = 360 starting at x 16, so the right anchor resolves to 16 + 360
        // = 376. The horizontal resolution becomes 2, while the vertical one stays -1.
        assertEquals(16, child.x);
        assertEquals(360, child.width);
        assertEquals(2, child.horizontalResolution);
        assertEquals(376, solver.positionOf(child.right));
        assertEquals(-1, child.verticalResolution);

        // A minimum of 380, above the 360 the margins leave, raises the width to 380. A fresh
        // solver is used so the first placement does not interfere.
        child.matchMinWidth = 380;
        ConstraintOptimizer.applyMatchConstraints(root, new LayoutSolver(), child);
        assertEquals(380, child.width);
    }

    @Test
    public void goalRowKeepsItsVariablesAndPicksTheNegativeOne() {
        SimplexGoalRow goal = new SimplexGoalRow(new Cache());
        SolverVariable a = new SolverVariable(0);
        a.index = 2;
        // initVariable enters a into the table with weight 1 in slot 2, which is the index it was
        // given.
        goal.initVariable(a);
        assertTrue(a.inTable && a.values[2] == 1);
        // With only a positive entry there is no negative candidate, so findPivot returns null.
        assertNull(goal.findPivot(null, new boolean[4]));

        SolverVariable c = new SolverVariable(3);
        ArrayRow definition = new ArrayRow(new Cache());
        definition.variable = new SolverVariable(2);
        // The defining row's variable weighs -1 in goal slot 3. Adding the row with that weight
        // puts c at 2 * -1 = -2 and a at 1 * -1 = -1 in slot 3.
        definition.variable.values[3] = -1;
        definition.variables.put(c, 2);
        definition.variables.put(a, 1);
        definition.constantValue = 5;
        goal.addEquation(null, definition, true);
        assertEquals(-2, c.values[3], 0);
        assertEquals(-1, a.values[3], 0);
        assertEquals(15, goal.constantValue, 0);
        // c is now picked as the pivot; its -2 is the most negative entry.
        assertSame(c, goal.findPivot(null, new boolean[4]));

        ArrayRow cancel = new ArrayRow(new Cache());
        cancel.variable = new SolverVariable(1);
        // The cancel row's variable weighs -1 in slot 2 and +1 in slot 3. For a this gives slot 2:
        // 1 - 1 = 0 and slot 3: -1 + 1 = 0, so every weight is zero and a leaves the table.
        cancel.variable.values[2] = -1;
        cancel.variable.values[3] = 1;
        cancel.variables.put(a, 1);
        goal.addEquation(null, cancel, true);
        assertFalse(a.inTable);
        assertEquals(1, goal.count);
        // clear empties the goal row entirely, whatever count it held.
        goal.clear();
        assertTrue(goal.isEmpty());
    }

    /**
     * Builds a 400 by 300 root whose horizontal behaviour the caller chooses; the vertical keeps
     * its default.
     */
    private static LayoutRoot root(LayoutChild.DimensionBehaviour horizontal) {
        LayoutRoot root = new LayoutRoot();
        root.setWidth(400);
        root.setHeight(300);
        root.dimensionBehaviours[0] = horizontal;
        return root;
    }

    /**
     * Places a vertical guideline (orientation 1) in a new root and resolves it in the given
     * solver. Callers pass -1 for each margin or bias they leave unused.
     */
    private static ConstraintAnchorWidget placedGuideline(LayoutSolver solver, int leftMargin, int rightMargin, float bias, LayoutChild.DimensionBehaviour parentWidth) {
        ConstraintAnchorWidget guide = new ConstraintAnchorWidget();
        guide.setOrientation(1);
        guide.leftMargin = leftMargin;
        guide.rightMargin = rightMargin;
        guide.biasPercent = bias;
        guide.parent = root(parentWidth);
        guide.parent.applyToSolver(solver, false);
        guide.applyToSolver(solver, false);
        guide.resolveTargets(solver, false);
        return guide;
    }
}

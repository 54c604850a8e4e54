/*
 * Collects rows of the form "constant plus the sum of coefficient times variable equals zero"; an
 * at-least row means that sum must not be negative. Nothing is solved until positionOf. It sweeps
 * all rows repeatedly, fills each variable that is the only unknown left in an equality row, then
 * pushes broken at-least rows. Values stay in the variables between calls, so rows added later see
 * earlier results.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout solver (ConstraintLayout's LinearSystem), with one variable per anchor. Equality rows
 * are solved one unknown at a time; an at-least row raises its positive variable when a solved
 * state breaks it.
 */
public class LinearSystem {
    public final Cache cache = new Cache();
    public final List<ArrayRow> rows = new ArrayList<>();
    public final List<ArrayRow> atLeastRows = new ArrayList<>();
    public int variableCount;

    /**
     * Creates the variable on first use and stores it on the anchor. Indices follow creation
     * order, and later calls, from this system or another, return the same variable.
     */
    public SolverVariable createObjectVariable(Anchor anchor) {
        if (anchor.solverVariable == null) {
            anchor.solverVariable = new SolverVariable(variableCount++);
        }
        return anchor.solverVariable;
    }

    public SolverVariable variableFor(Anchor anchor) {
        return createObjectVariable(anchor);
    }

    public ArrayRow newRow() {
        return new ArrayRow(cache);
    }

    public void addRow(ArrayRow row) {
        rows.add(row);
    }

    /** var = value */
    public void addEquals(SolverVariable var, int value) {
        ArrayRow row = newRow();
        // The row reads "value minus var equals zero": for fix(var, 50), coefficient -1 and
        // constant 50 give var = 50.
        row.variables.put(var, -1);
        row.constantValue = value;
        addRow(row);
    }

    public void fix(SolverVariable var, int value) {
        addEquals(var, value);
    }

    /** a = b + margin */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        addRow(difference(a, b, margin));
    }

    /** a >= b + margin */
    public void addAtLeast(SolverVariable a, SolverVariable b, int margin, int strength) {
        atLeastRows.add(difference(a, b, margin));
    }

    private ArrayRow difference(SolverVariable a, SolverVariable b, int margin) {
        ArrayRow row = newRow();
        row.variables.put(a, 1);
        row.variables.put(b, -1);
        // For a = b + 8 the row is a - b - 8. With b = 10 the sum is -8 - 10 = -18, so a = 18.
        row.constantValue = -margin;
        return row;
    }

    /** The solved position of anchor, 0 when nothing fixes it. */
    public int positionOf(Anchor anchor) {
        // One more pass than there are rows lets a chain of rows, each needing the previous
        // result, finish even when visited in the worst order.
        for (int pass = 0; pass <= rows.size() + atLeastRows.size(); pass++) {
            for (ArrayRow row : rows) {
                solveFor(row, false);
            }
            for (ArrayRow row : atLeastRows) {
                solveFor(row, true);
            }
        }
        // NaN marks a value the passes never set, and it reads as 0; any other value is rounded to
        // the nearest integer.
        float value = createObjectVariable(anchor).computedValue;
        return Float.isNaN(value) ? 0 : Math.round(value);
    }

    private void solveFor(ArrayRow row, boolean atLeast) {
        float sum = row.constantValue;
        int unknown = -1;
        // A variable counts as known once its computedValue is not NaN; a second unknown means the
        // row cannot be used yet.
        for (int i = 0; i < row.variables.size(); i++) {
            float value = row.variables.getVariable(i).computedValue;
            if (!Float.isNaN(value)) {
                sum += row.variables.getVariableValue(i) * value;
            } else if (unknown < 0) {
                unknown = i;
            } else {
                return;
            }
        }
        if (unknown >= 0 && !atLeast) {
            // Solves the one unknown from the rest of the row: unknown = -sum / its coefficient.
            row.variables.getVariable(unknown).computedValue = -sum / row.variables.getVariableValue(unknown);
        } else if (unknown < 0 && atLeast && sum < 0) {
            // A fully known at-least row with a negative sum raises the row's first variable by
            // -sum / its coefficient. When that variable is a, then a = 5, b = 10 and margin 0
            // give a sum of -5, so a becomes 10.
            row.variables.getVariable(0).computedValue -= sum / row.variables.getVariableValue(0);
        }
    }
}

/*
 * Mutable solver unknown: id is fixed and is all that toString prints, while rows collects the
 * rows the variable sits in without duplicates.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One unknown of the layout solver (ConstraintLayout's SolverVariable). values holds its goal
 * strengths by priority, index its own priority, computedValue the solved value (NaN until solved).
 */
public class SolverVariable {
    public final int id;
    public int index;
    /**
     * Nine slots fixed at creation and never grown.
     */
    public final float[] values = new float[9];
    public boolean inTable;
    public float computedValue = Float.NaN;
    public final List<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.id = id;
    }

    public void addToTable(ArrayRow row) {
        // contains is a linear scan, so adding takes time in proportion to the rows held; a row
        // added twice is kept once.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}

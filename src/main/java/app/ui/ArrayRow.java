/*
 * A row keeps its terms as parallel lists of variables and coefficients, plus a constant. The
 * solver fills a row with initVariable and Variables.put or add, substitutes one row into another
 * with addEquation, and looks for a negative term with findPivot. clear() returns a row to the
 * state that isEmpty() reports as empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the layout solver (ConstraintLayout's ArrayRow): the sum of each term's value times
 * its variable, plus constantValue, is zero.
 */
public class ArrayRow {
    public SolverVariable variable;
    public float constantValue;
    public final Variables variables = new Variables();

    public ArrayRow(Cache cache) {
    }

    public void clear() {
        variable = null;
        constantValue = 0;
        variables.vars.clear();
        variables.values.clear();
    }

    /** Replaces row's variable in this row by what row says it equals. */
    public void addEquation(LinearSystem system, ArrayRow row, boolean isEquation) {
        int i = variables.vars.indexOf(row.variable);
        if (i < 0) {
            return;
        }
        // remove(int) takes the coefficient out by index, since the int overload is chosen over
        // remove(Object), and unboxes it as the factor.
        float factor = variables.values.remove(i);
        variables.vars.remove(i);
        // Each term of row other than its own variable, times factor, is merged in, and so is its
        // constant. With 2x + 3y and constant 1 here, and a row for x holding 4z and constant 5,
        // the result is 3y + 8z with constant 11.
        for (int j = 0; j < row.variables.size(); j++) {
            if (row.variables.getVariable(j) != row.variable) {
                variables.add(row.variables.getVariable(j), factor * row.variables.getVariableValue(j));
            }
        }
        constantValue += factor * row.constantValue;
    }

    /** The first variable not yet found whose term is negative, or null. */
    public SolverVariable findPivot(LinearSystem system, boolean[] found) {
        for (int i = 0; i < variables.size(); i++) {
            // found is indexed by variable id, so it must be long enough for every id in the row;
            // terms are tried in insertion order.
            if (variables.getVariableValue(i) < 0 && !found[variables.getVariable(i).id]) {
                return variables.getVariable(i);
            }
        }
        return null;
    }

    public void initVariable(SolverVariable var) {
        variables.put(var, 1);
    }

    public boolean isEmpty() {
        return variable == null && constantValue == 0 && variables.size() == 0;
    }

    /** The terms of a row, in the order they were added. */
    public static class Variables {
        public final List<SolverVariable> vars = new ArrayList<>();
        public final List<Float> values = new ArrayList<>();

        public int size() {
            return vars.size();
        }

        public SolverVariable getVariable(int i) {
            return vars.get(i);
        }

        public float getVariableValue(int i) {
            return values.get(i);
        }

        public void put(SolverVariable var, float value) {
            int i = vars.indexOf(var);
            if (i < 0) {
                vars.add(var);
                values.add(value);
            } else {
                values.set(i, value);
            }
        }

        public void add(SolverVariable var, float value) {
            int i = vars.indexOf(var);
            // A variable already present has the value added to its coefficient; a new variable is
            // appended.
            put(var, i < 0 ? value : values.get(i) + value);
        }
    }
}

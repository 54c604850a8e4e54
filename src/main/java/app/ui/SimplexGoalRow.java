/*
 * Keeps a goal row as a list of SolverVariables, each carrying a nine-slot values vector that is
 * compared slot by slot from index 8 down to 0, so the highest slot that differs decides. rows
 * holds the first count variables ordered by id, and sortedRows is scratch space for re-sorting
 * them. A single ColumnCursor is pointed at whichever variable is being examined, and its methods
 * always act on cursor.row. addEquation folds a row's variables into the goal, findPivot picks the
 * entering variable, and removeRow drops variables whose vector has become zero.
 */
package app.ui;

import java.util.Arrays;
import java.util.Comparator;

import app.res.strings.LookupStrings;

public class SimplexGoalRow extends ArrayRow {
    public SolverVariable[] rows;
    public ColumnCursor cursor;
    public int count;
    public SolverVariable[] sortedRows;
    public int initialCapacity = 128;

    public class ColumnCursor implements Comparable {
        public final SimplexGoalRow owner = SimplexGoalRow.this;
        public SolverVariable row;

        public ColumnCursor(SimplexGoalRow solver) {
        }

        /**
         * Compares the two vectors from slot 8 downward, and the first slot that differs decides;
         * for example, with slot 8 equal and slot 7 holding 2 here against 3 in the other, the
         * result is true. Equal vectors give false.
         */
        public final boolean isLessThan(SolverVariable other) {
            int k = 8;
            while (k >= 0) {
                float value = other.values[k];
                float myValue = row.values[k];
                if (myValue == value) {
                    k--;
                } else if (myValue < value) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }

        /**
         * Gives the sign of the highest nonzero slot; an all-zero vector counts as not negative.
         */
        public final boolean isNegative() {
            for (int i = 8; i >= 0; i--) {
                float f = row.values[i];
                if (f > 0) {
                    return false;
                }
                if (f < 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int compareTo(Object o) {
            SolverVariable other = (SolverVariable) o;
            // The argument is cast to SolverVariable, not ColumnCursor, and the order is by id.
            return row.id - other.id;
        }

        @Override
        public String toString() {
            String description = LookupStrings.yAlFnˏٴˉˏˋˏٴˆˉʾˊˎʽᐧVCfGn();
            if (row != null) {
                for (int i = 0; i < 9; i++) {
                    description = StringBuilders.builder(description).append(row.values[i]).append(LookupStrings.vFJUIˎˎʻʿʻʻᐧٴʻᐧᵔⁱˑᴵﾞˏˊﹳGTCvs()).toString();
                }
            }
            return StringBuilders.concat(description, LookupStrings.MbxCsיʿٴﹳʿˏٴـʾʾᵎˊfQWGt()).append(row).toString();
        }
    }

    public SimplexGoalRow(Cache cache) {
        super(cache);
        // Field initializers have already run, so initialCapacity is 128 here.
        this.rows = new SolverVariable[initialCapacity];
        this.sortedRows = new SolverVariable[initialCapacity];
        this.count = 0;
        this.cursor = new ColumnCursor(this);
    }

    @Override
    public void clear() {
        // Only the count and the constant are reset; the variables' inTable flags are left as they
        // were.
        this.count = 0;
        this.constantValue = 0;
    }

    @Override
    public void addEquation(LinearSystem system, ArrayRow row, boolean isEquation) {
        final SolverVariable variable = row.variable;
        if (variable == null) {
            // A row with no variable of its own contributes nothing.
            return;
        }
        final ArrayRow.Variables odd = row.variables;
        final int size = odd.size();
        for (int i = 0; i < size; i++) {
            final SolverVariable variable2 = odd.getVariable(i);
            final float value = odd.getVariableValue(i);
            cursor.row = variable2;
            // For a variable already in the goal, value times the row variable's vector is added
            // to its vector, and slots smaller than 0.0001 in magnitude are snapped to 0; if all
            // nine slots end up zero, the variable leaves the goal.
            if (cursor.row.inTable) {
                // it's in the solver already.
                boolean clean = true;
                for (int j = 0; j < 9; j++) {
                    cursor.row.values[j] += value * variable.values[j];
                    if (Math.abs(cursor.row.values[j]) < 0.0001f) {
                        cursor.row.values[j] = 0;
                    } else {
                        clean = false;
                    }
                }
                // make sure we remove...
                if (clean) {
                    cursor.owner.removeRow(cursor.row);
                }
            } else {
                // A variable not yet in the goal takes value times the row variable's vector, with
                // tiny products set to 0, and is then inserted.
                boolean insert = true;
                for (int j = 0; j < 9; j++) {
                    if (variable.values[j] != 0) {
                        float val = variable.values[j] * value;
                        if (Math.abs(val) < 0.0001f) {
                            val = 0;
                        }
                        cursor.row.values[j] = val;
                    } else {
                        cursor.row.values[j] = 0;
                    }
                }
                if (insert) {
                    insertSorted(variable2);
                }
            }
            constantValue += row.constantValue * value;
        }
        // The row's own variable has been substituted out, so it leaves the goal.
        removeRow(variable);
    }

    @Override
    public SolverVariable findPivot(LinearSystem system, boolean[] found) {
        // Variables flagged in found, indexed by id, are skipped. The first negative one becomes
        // the candidate, and any later one that is lexicographically smaller replaces it; being
        // smaller than a negative vector, it is negative too. Null means no unflagged variable is
        // negative.
        int order = -1;
        for (int i = 0; i < count; i++) {
            SolverVariable row = rows[i];
            if (!found[row.id]) {
                cursor.row = row;
                if (order == -1) {
                    if (cursor.isNegative()) {
                        order = i;
                    }
                } else if (cursor.isLessThan(rows[order])) {
                    order = i;
                }
            }
        }
        if (order == -1) {
            return null;
        }
        return rows[order];
    }

    @Override
    public void initVariable(SolverVariable var) {
        cursor.row = var;
        Arrays.fill(var.values, 0);
        // Starts the variable as a unit vector in its own index slot.
        var.values[var.index] = 1;
        insertSorted(var);
    }

    public final void insertSorted(SolverVariable var) {
        // Grows the arrays by doubling when they are full.
        if (count + 1 > this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
            this.sortedRows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[count] = var;
        count++;
        boolean sorted = true;
        if (count > 1 && this.rows[count - 1].id > var.id) {
            sorted = false;
        }
        if (!sorted) {
            for (int i = 0; i < count; i++) {
                sortedRows[i] = this.rows[i];
            }
            Arrays.sort(sortedRows, 0, count, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SolverVariable v1 = (SolverVariable) o1;
                    SolverVariable v2 = (SolverVariable) o2;
                    return v1.id - v2.id;
                }
            });
            for (int i = 0; i < count; i++) {
                this.rows[i] = sortedRows[i];
            }
        }
        // The flag is what sends later addEquation calls into the in-table branch.
        var.inTable = true;
        var.addToTable(this);
    }

    public final void removeRow(SolverVariable var) {
        // Later entries shift left so that rows stays in order; a variable that is not present
        // leaves count and its inTable flag unchanged.
        for (int i = 0; i < count; i++) {
            if (rows[i] == var) {
                for (int j = i; j < count - 1; j++) {
                    rows[j] = rows[j+1];
                }
                count--;
                var.inTable = false;
                break;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public String toString() {
        String result = StringBuilders.concat("", LookupStrings.bKIjrˉᵎᵢˋˎᵎˊʽᵎˈˆⁱـʻIktcR()).append(constantValue).append(LookupStrings.ckwrlʻˏˆˋـˆﹳᵔﹳʽˋיˊﾞⁱᵔDxoTb()).toString();
        for (int i = 0; i < count; i++) {
            SolverVariable variable = rows[i];
            cursor.row = variable;
            result = StringBuilders.builder(result).append(cursor).append(LookupStrings.VlyGyˎˉᵔיʼٴᵢˊʿˋٴـʽٴﾞٴᵔˊﹶˊpbMhL()).toString();
        }
        return result;
    }
}

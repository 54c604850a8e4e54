/*
 * A closed integer range stepping by 1 that counts as empty when first exceeds last. Equality and
 * hashing treat all empty ranges as one value.
 */
package app.ui;

import app.strings.lookup.LookupStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange extends IntProgression implements SortableItem<Integer> {

    public static final Companion COMPANION = new Companion(null);
    /**
     * 1..0 is empty because first > last, which makes it the canonical empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);


    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean isEmpty() {
        return first > last;
    }

    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // Bounds are compared only for non-empty ranges, so IntRange(5, 3) equals IntRange(1, 0)
        // because both are empty.
        if (isEmpty()) {
            if (!((IntRange) other).isEmpty()) {
                return false;
            }
        } else if (first != ((IntRange) other).first || last != ((IntRange) other).last) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // For example, 2..5 hashes to 2*31+5 = 67, and every empty range hashes to -1 to stay
        // consistent with equals.
        return isEmpty() ? -1 : first * 31 + last;
    }

    public String toString() {
        return first + LookupStrings.rangeSeparator() + last;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final IntRange getEmpty() {
            return IntRange.EMPTY;
        }
    }
}

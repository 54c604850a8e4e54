/*
 * Finds or tests child views by comparing their start and end edges with the parent's edges,
 * taking every position from a caller-supplied Callback. A mask packs four 4-bit groups, one for
 * each edge pair: child start against parent start, child start against parent end, child end
 * against parent start, and child end against parent end. Each group holds the greater, equal or
 * less results it accepts. A single BoundFlags instance is overwritten on every check.
 */
package app.ui;

import android.view.View;

public class ViewBoundChecker {

    public interface Callback{
        public int getParentStart();
        public int getParentEnd();

        public View getChildAt(int offset);

        public int getChildStart(View view);

        public int getChildEnd(View view);
    }

    public BoundFlags mBoundFlags;

    public final Callback mCallback;

    public static class BoundFlags {

        /**
         * Each comparison result takes one bit, so a 4-bit group can accept any mix of greater,
         * equal and less; the fourth bit of each group is never set by compare.
         */
        static final int FLAG_CVS_GT_PVS = 1 << 0;

        static final int FLAG_CVS_EQ_PVS = 1 << 1;

        static final int FLAG_CVS_LT_PVS = 1 << 2;

        static final int MASK_NONE = 0;

        /**
         * Covers all three results; shifted by 0, 4, 8 or 12, it tests whether a group holds any
         * flag at all.
         */
        static final int MASK_START_BOUNDS = FLAG_CVS_EQ_PVS | FLAG_CVS_LT_PVS | FLAG_CVS_GT_PVS;

        public int flags = 0;

        public int parentStart, parentEnd;

        public int childStart, childEnd;

        /**
         * Returns a single bit in the group layout: compare(5, 3) gives 1, compare(3, 3) gives 2
         * and compare(2, 3) gives 4.
         */
        public int compare(int x, int y) {
            if (x > y) {
                return FLAG_CVS_GT_PVS;
            } else if (x == y) {
                return FLAG_CVS_EQ_PVS;
            }
            return FLAG_CVS_LT_PVS;
        }

        // Each 4-bit group of the flags holds the accepted results of one
        // child/parent edge comparison; an empty group accepts any result.
        public boolean boundsMatch() {
            if ((flags & (MASK_START_BOUNDS << 0))!= 0) {
                // The result is shifted into its group and ANDed with flags; for example, flags
                // 0x6 with childStart 10 and parentStart 10 gives 2 & 6 != 0, which passes.
                if ((flags & (compare(childStart, parentStart) << 0)) == 0) {
                    return false;
                }
            }
            if ((flags & (MASK_START_BOUNDS << 4)) != 0) {
                if ((flags & (compare(childStart, parentEnd) << 4)) == 0) {
                    return false;
                }
            }
            if ((flags & (MASK_START_BOUNDS << 8))!= 0) {
                if ((flags & (compare(childEnd, parentStart) << 8))== 0) {
                    return false;
                }
            }
            if ((flags & (MASK_START_BOUNDS << 12))!= 0) {
                if ((flags & (compare(childEnd, parentEnd) << 12))== 0) {
                    return false;
                }
            }
            return true;
        }
    }

    public ViewBoundChecker(Callback callback) {
        this.mCallback = callback;
        mBoundFlags = new BoundFlags();
    }

    /**
     * Walks children from start toward end, excluding end, and steps by -1 when end is below
     * start. A child matching fromStartMask is returned at once. A fromEndMask match only replaces
     * the fallback, so the last such match in walk order is returned when no start match occurs.
     * Returns null if start equals end or nothing matches.
     */
    public View findOnePriorityMatchInRange(int start, int end, int fromStartMask,
                                     int fromEndMask) {
        final int parentStart = mCallback.getParentStart();
        final int parentEnd = mCallback.getParentEnd();
        final int next = end > start ? 1 : -1;
        View acceptedCandidate = null;
        for (int i = start; i != end; i += next) {
            final View child = mCallback.getChildAt(i);
            final int childStart = mCallback.getChildStart(child);
            final int childEnd = mCallback.getChildEnd(child);
            mBoundFlags.parentStart = parentStart;
            mBoundFlags.parentEnd = parentEnd;
            mBoundFlags.childStart = childStart;
            mBoundFlags.childEnd = childEnd;
            // A zero mask skips the check, because boundsMatch with no group set accepts every
            // child.
            if (fromStartMask != BoundFlags.MASK_NONE) {
                mBoundFlags.flags = 0;
                mBoundFlags.flags |= fromStartMask;
                if (mBoundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (fromEndMask != BoundFlags.MASK_NONE) {
                mBoundFlags.flags = 0;
                mBoundFlags.flags |= fromEndMask;
                if (mBoundFlags.boundsMatch()) {
                    acceptedCandidate = child;
                }
            }
        }
        return acceptedCandidate;
    }

    /**
     * Returns false for a zero mask instead of letting boundsMatch accept the child
     * unconditionally.
     */
    public boolean isViewWithinBoundFlags(View child, int mask) {
        final int parentStart = mCallback.getParentStart();
        final int parentEnd = mCallback.getParentEnd();
        final int childStart = mCallback.getChildStart(child);
        final int childEnd = mCallback.getChildEnd(child);
        mBoundFlags.parentStart = parentStart;
        mBoundFlags.parentEnd = parentEnd;
        mBoundFlags.childStart = childStart;
        mBoundFlags.childEnd = childEnd;
        if (mask != 0) {
            mBoundFlags.flags = 0;
            mBoundFlags.flags |= mask;
            return mBoundFlags.boundsMatch();
        }
        return false;
    }



}

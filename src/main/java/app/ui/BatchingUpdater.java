/*
 * Sits in front of another ListUpdateCallback, holding one pending insert, remove or change range
 * and widening it while new calls of the same kind touch it. Moves are never merged; they flush
 * the pending range first. Callers must call flush() after their last update, or the final range
 * is never delivered.
 */
package app.ui;

import androidx.recyclerview.widget.ListUpdateCallback;

// Merges consecutive list updates of the same kind and forwards them as one event.
public class BatchingUpdater implements ListUpdateCallback {
    public final ListUpdateCallback next;
    public int pendingCount = -1;
    public int pendingPosition = -1;
    public Object pendingTag = null;
    /**
     * 0 means nothing pending, 1 insert, 2 remove, 3 change, as handled in flush().
     */
    public int pendingOp = 0;

    public BatchingUpdater(ListUpdateCallback next) {
        this.next = next;
    }

    public void flush() {
        if (this.pendingOp == 0) {
            return;
        }
        switch (this.pendingOp) {
            case 1:
                this.next.onInserted(this.pendingPosition, this.pendingCount);
                break;
            case 2:
                this.next.onRemoved(this.pendingPosition, this.pendingCount);
                break;
            case 3:
                this.next.onChanged(this.pendingPosition, this.pendingCount, this.pendingTag);
                break;
        }
        this.pendingOp = 0;
        this.pendingTag = null;
    }

    @Override
    public void onMoved(int start, int count) {
        flush();
        this.next.onMoved(start, count);
    }

    @Override
    public void onInserted(int start, int count) {
        // A new insert that starts inside the block or right at its end joins it: pending 5 count
        // 3 plus an insert at 8 count 2 gives 5 count 5.
        if (this.pendingOp == 1 && start >= this.pendingPosition && start <= this.pendingPosition + this.pendingCount) {
            this.pendingCount += count;
            this.pendingPosition = Math.min(start, this.pendingPosition);
            return;
        }
        flush();
        this.pendingPosition = start;
        this.pendingCount = count;
        this.pendingOp = 1;
    }

    @Override
    public void onRemoved(int start, int count) {
        // Joins when the pending start lies within or just after the new removal: remove 10 count
        // 2, then 8 count 2, gives 8 count 4.
        if (this.pendingOp == 2 && this.pendingPosition >= start && this.pendingPosition <= start + count) {
            this.pendingCount += count;
            this.pendingPosition = start;
            return;
        }
        flush();
        this.pendingPosition = start;
        this.pendingCount = count;
        this.pendingOp = 2;
    }

    @Override
    public void onChanged(int start, int count, Object payload) {
        // Overlapping or touching ranges join only when the payload is the identical object: 4
        // count 3 plus 6 count 4 gives 4 count 6.
        if (this.pendingOp == 3 && start <= this.pendingPosition + this.pendingCount && start + count >= this.pendingPosition && this.pendingTag == payload) {
            int previousEnd = this.pendingPosition + this.pendingCount;
            this.pendingPosition = Math.min(start, this.pendingPosition);
            this.pendingCount = Math.max(previousEnd, start + count) - this.pendingPosition;
            return;
        }
        flush();
        this.pendingPosition = start;
        this.pendingCount = count;
        this.pendingTag = payload;
        this.pendingOp = 3;
    }
}

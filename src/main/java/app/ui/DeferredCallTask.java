/*
 * Replays a batch of queued moves on a MoveAnimator when run, animating each MoveInfo from its
 * from point to its to point. It then empties the batch and removes it from the animator's
 * movesList, so it is not replayed.
 */
package app.ui;

import java.util.ArrayList;

public class DeferredCallTask implements Runnable {
    public final MoveAnimator host;
    public final ArrayList pending;

    public DeferredCallTask(MoveAnimator host, ArrayList pending) {
        this.host = host;
        this.pending = pending;
    }

    @Override
    public void run() {
        MoveAnimator host = this.host;
        for (MoveAnimator.MoveInfo move : (ArrayList<MoveAnimator.MoveInfo>) pending) {
            host.animateMove(move.holder, move.fromX, move.fromY, move.toX, move.toY);
        }
        pending.clear();
        host.movesList.remove(pending);
    }
}

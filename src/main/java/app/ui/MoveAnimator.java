/*
 * Extends the stock RecyclerView item animator with a list of move batches. Each batch is a list
 * of MoveInfo, which holds a view holder and its start and end coordinates.
 */
package app.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item animator that keeps its batches of deferred moves.
 */
public class MoveAnimator extends DefaultItemAnimator {
    public final ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<>();

    public static class MoveInfo {
        public RecyclerView.ViewHolder holder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;
    }
}

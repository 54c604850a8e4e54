/*
 * Extends MoveAnimator with a list of batches of change records; process() replays one record
 * through animateChange with its old and new holders and its start and end offsets.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item animator that keeps its batches of deferred item changes and animates each one.
 */
public class AppListHost extends MoveAnimator {
    public final ArrayList<ArrayList<ListItem>> pendingLists = new ArrayList<>();

    public static class ListItem {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;
    }

    public void process(ListItem item) {
        animateChange(item.oldHolder, item.newHolder, item.fromX, item.fromY, item.toX, item.toY);
    }
}

package app.ui;

import android.widget.ListView;

/**
 * Keeps the list view that was handed to the auto-scroll base class reachable as a field.
 */
public class ListViewHolder extends AutoScrollListener {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}

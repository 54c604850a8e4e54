package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll events of a pager's recycler view.
 */
public class PagerCallback extends RecyclerView.OnScrollListener {
}

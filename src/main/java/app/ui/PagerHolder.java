/*
 * Keeps only the given scroll listener; the ViewPager2 and RecyclerView arguments are accepted but
 * not stored.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerHolder {
    public final RecyclerView.OnScrollListener callback;

    public PagerHolder(ViewPager2 viewPager, RecyclerView.OnScrollListener callback, RecyclerView recyclerView) {
        this.callback = callback;
    }
}

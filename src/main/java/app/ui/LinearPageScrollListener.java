/*
 * Stores a LinearLayoutManager given at construction, while every page-change callback, reset and
 * setTransformer do nothing, so registering it on a ViewPager2 has no effect beyond keeping that
 * reference.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback that holds a layout manager; all of its callbacks are empty.
 */
public final class LinearPageScrollListener extends ViewPager2.OnPageChangeCallback {
    public final LinearLayoutManager layoutManager;

    public LinearPageScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void reset() {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float offset, int pixels) {}

    public void setTransformer(ViewPager2.PageTransformer transformer) {}
}

/*
 * A click listener that hands the clicked view straight to HomeFragment.onAddAppClick, where the
 * work is done.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * The home page's add button: opens the screen that adds a clone.
 */
public class PageNavClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Activity activity;

    public PageNavClickListener(HomeFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        fragment.onAddAppClick(v);
    }
}

/*
 * Click handler that shows a grid cell's popup menu through CellPopupMenu, using the fragment that
 * the holder refers to.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Opens the popup menu of a home-grid cell for the home page the cell was bound to.
 */
public class PopupClickListener implements View.OnClickListener {
    public final FeedItemViewHolder holder;
    public final int position;
    public final AppItem app;

    public PopupClickListener(FeedItemViewHolder holder, int position, AppItem app) {
        this.holder = holder;
        this.position = position;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        // When the reference is unset or cleared, or the fragment is not a HomeFragment, the click
        // does nothing.
        Fragment fragment = holder.fragmentRef != null ? holder.fragmentRef.get() : null;
        if (fragment instanceof HomeFragment) {
            CellPopupMenu.show(holder, (HomeFragment) fragment, app, v);
        }
    }
}

/*
 * Holds a badge, its anchor view and a container, so the badge's position update can run later as
 * a Runnable. Each run recomputes the coordinates from the anchor's current state.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

/**
 * Updates the badge coordinates for its anchor view inside the given container.
 */
public class BadgeAnchorRunnable implements Runnable {
    public final FrameLayout container;
    public final View anchorView;
    public final BadgeDrawable badge;

    public BadgeAnchorRunnable(final BadgeDrawable badge, final View anchorView, final FrameLayout container) {
        this.badge = badge;
        this.anchorView = anchorView;
        this.container = container;
    }

    @Override
    public void run() {
        badge.updateBadgeCoordinates(anchorView, container);
    }
}

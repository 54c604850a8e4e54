/*
 * Takes the group's overlay once, at construction, and forwards add and remove to it. Added views
 * are drawn over the group without becoming its children.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/**
 * OverlayHost over the platform ViewGroupOverlay.
 */
public class ViewGroupOverlayApi18 implements OverlayHost {
    public final ViewGroupOverlay overlay;

    public ViewGroupOverlayApi18(ViewGroup group) {
        this.overlay = group.getOverlay();
    }

    @Override
    public void add(View view) {
        overlay.add(view);
    }

    @Override
    public void remove(View view) {
        overlay.remove(view);
    }
}

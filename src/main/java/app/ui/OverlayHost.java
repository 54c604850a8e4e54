/*
 * A two-method contract: add places a view on the overlay and remove takes it off.
 */
package app.ui;

import android.view.View;

/**
 * The overlay of a view group, which draws views above its children without laying them out.
 */
public interface OverlayHost {
    void add(View view);

    void remove(View view);
}

/*
 * Command that, when dispatched, makes an AppBarLayout behavior run one non-touch nested
 * pre-scroll with the stored layout, bar and child.
 */
package app.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollCallback implements ViewCommand {
    public final AppBarLayout.Behavior behavior;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final View child;
    public final int type;

    public ScrollCallback(AppBarLayout.Behavior baseBehavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i) {
        this.behavior = baseBehavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.child = view;
        this.type = i;
    }

    @Override
    public boolean dispatchFling(View view, ViewCommand.Arguments arguments) {
        // Arguments go in the order parent, bar, target, dx, dy, consumed, type. Here dx is 0, the
        // stored type field fills the dy slot, and the consumed array is fresh and then dropped.
        // The passed view and arguments are ignored, and the result is always true.
        this.behavior.onNestedPreScroll(this.coordinatorLayout, this.appBarLayout, this.child, 0, this.type, new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
        return true;
    }
}

package app.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Adapts a fling dispatch into a call on the captured behavior. The view and arguments passed in
 * are ignored.
 */
public class ScrollCallback implements ViewCommand {
    public final AppBarLayout.BaseBehavior behavior;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final View child;
    public final int type;

    public ScrollCallback(AppBarLayout.BaseBehavior baseBehavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i) {
        this.behavior = baseBehavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.child = view;
        this.type = i;
    }

    @Override
    public boolean dispatchFling(View view, ViewCommand.Arguments arguments) {
        // A fresh zeroed two-element array each call keeps calls from sharing state. Always
        // reports the fling as handled.
        this.behavior.a(this.coordinatorLayout, this.appBarLayout, this.child, this.type, new int[]{0, 0});
        return true;
    }
}

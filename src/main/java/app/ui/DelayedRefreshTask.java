package app.ui;

import android.view.View;

import com.tencent.MISS.R;

/**
 * Takes the permission guide hint off the home page once it has been seen.
 */
public class DelayedRefreshTask implements Runnable {
    /**
     * The page whose root view holds the permission guide hint.
     */
    public final HomeFragment owner;

    public DelayedRefreshTask(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The task may run after the page's view is gone, so a null root view is skipped.
        if (owner.rootView != null) {
            owner.rootView.findViewById(R.id.permission_guide).setVisibility(View.GONE);
        }
    }
}

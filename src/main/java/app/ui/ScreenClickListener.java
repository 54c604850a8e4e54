/*
 * Click handler that hides the permission_guide view under the root it was built with, whichever
 * view was tapped. GONE also frees the space that view took.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.tencent.MISS.R;

/**
 * A tap on the home screen closes the permission guide hint that covers it.
 */
public class ScreenClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Activity activity;
    public final View root;

    public ScreenClickListener(HomeFragment fragment, Activity activity, View root) {
        this.fragment = fragment;
        this.activity = activity;
        this.root = root;
    }

    @Override
    public void onClick(View v) {
        // The lookup runs on every tap, so root must still hold that view.
        root.findViewById(R.id.permission_guide).setVisibility(View.GONE);
    }
}

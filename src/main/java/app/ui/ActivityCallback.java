/*
 * Pairs a HomeFragment with an Activity as a ConfirmDialog dismiss listener, and only stores the
 * two references.
 */
package app.ui;

import android.app.Activity;

public class ActivityCallback implements ConfirmDialog.PopupDismissListener {
    public final HomeFragment presenter;
    public final Activity activity;

    public ActivityCallback(HomeFragment presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}

/*
 * Closes the privacy dialog on click. If a listener was given, it also finishes the launch
 * activity that the listener holds.
 */
package app.ui;

import android.view.View;

import com.tencent.MISS.ui.splash.AppLaunchActivity;

public class DialogDismissListener2
        implements View.OnClickListener
{

    public final PrivacyDialog dialog;
    public final PrivacyDialog.DialogListener listener;

    public DialogDismissListener2(PrivacyDialog dialog, PrivacyDialog.DialogListener listener)
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }

        // The listener must be an AppLaunchActivity.LaunchDialogListener; any other type throws
        // ClassCastException here.
        if (listener != null)
        {
            ((AppLaunchActivity.LaunchDialogListener) listener).activity.finish();
        }
    }
}

/*
 * Click handler for a ConfirmDialog3. It dismisses the dialog if the dialog is showing, then calls
 * the dialog listener's onPositive when a listener is set.
 */
package app.ui;

import android.view.View;

public class DialogClickListener3 implements View.OnClickListener {

    public final ConfirmDialog3 dialog;

    public DialogClickListener3(ConfirmDialog3 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog.listener != null) {
            dialog.listener.onPositive();
        }

    }
}

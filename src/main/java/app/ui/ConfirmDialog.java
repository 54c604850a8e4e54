/*
 * Shows a fixed hidden-apps message in the guide layout, with the guide's check box hidden; its
 * one button only closes the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.tencent.MISS.R;

/**
 * Asks to confirm hidden apps when the home page comes back; its button closes it.
 */
public class ConfirmDialog extends Dialog {
    /**
     * Kept for whoever builds the dialog; the shown code here never calls it.
     */
    public final PopupDismissListener listener;

    /** Confirm and cancel of an item's popup. */
    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /** Holds what the page needs once the popup closes. */
    public interface PopupDismissListener {
    }

    public ConfirmDialog(Activity activity, PopupDismissListener listener) {
        super(activity);
        this.listener = listener;
        // The guide layout is reused, so the title and message are replaced and the check box is
        // hidden to fit this message.
        setContentView(R.layout.dialog_guide);
        ((TextView) findViewById(R.id.guide_title)).setText(R.string.hidden_apps_title);
        ((TextView) findViewById(R.id.guide_message)).setText(R.string.hidden_apps_message);
        findViewById(R.id.guide_check).setVisibility(View.GONE);
        // The button only dismisses; no listener method is called on close.
        findViewById(R.id.guide_button).setOnClickListener(v -> dismiss());
    }
}

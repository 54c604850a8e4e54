/*
 * Click handler for a copy action in a popup. It reads the copy text from the shared config
 * singleton at click time and puts it on the system clipboard as plain text. Afterwards it shows a
 * confirmation toast, hides the overlay and dismisses the popup.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.tencent.MISS.R;

import text.lookup.table.LookupStrings;

/**
 * Copies the configured copy text to the clipboard and confirms with a long toast. It
 * then hides the overlay and the popup.
 */
public final class CopyTextClickListener implements View.OnClickListener {

    /**
     * Serves both as the source of the clipboard service and as the context for the toast.
     */
    public final Activity activity;

    public final View overlayView;
    public final PopupWindow popupWindow;

    public CopyTextClickListener(Activity activity, View view, PopupWindow popupWindow) {
        this.activity = activity;
        this.overlayView = view;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService(LookupStrings.tqBaeˆﹳˈˆﾞˉˊˉrvIiI());
        // Read on each click, so changes to the config after construction are picked up.
        String s = ConfigManager.getInstance().copyText;
        ClipData newPlainText = ClipData.newPlainText(LookupStrings.dFqwUʻᵔʽʼᵢﹶˏˎˊᵔᵎᴵhmeEU(), s);
        clipboardManager.setPrimaryClip(newPlainText);
        Toast.makeText(this.activity, this.activity.getString(R.string.copy_done), Toast.LENGTH_LONG).show();
        // The overlay may be null.
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.GONE);
        }
        // Unlike the overlay, the popup is not null-checked; dismiss runs only while it is
        // showing.
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }
}

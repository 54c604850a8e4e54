package app.ui;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Hides the anchor view when the popup window is dismissed.
 */
public final class DismissHideListener implements PopupWindow.OnDismissListener {
    public final View anchorView;

    public DismissHideListener(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }
    }
}

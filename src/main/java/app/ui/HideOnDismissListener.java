package app.ui;

import android.view.View;
import android.widget.PopupWindow;

public final class HideOnDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public HideOnDismissListener(View view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        if (this.view != null) {
            // Gone rather than invisible, so the view also stops taking layout space.
            this.view.setVisibility(View.GONE);
        }
    }
}

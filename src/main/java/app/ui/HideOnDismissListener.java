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
            // 8 is View.GONE, so the view also stops taking layout space.
            this.view.setVisibility(8);
        }
    }
}

/*
 * A full-width dialog that cannot be cancelled by the user and passes taps on its close and
 * confirm buttons to a Listener that the caller supplies. It sends one count report each time an
 * instance is built. Neither button dismisses the dialog on its own, so the listener has to call
 * dismiss if it wants the dialog closed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.R;

import secured.text.lookup.LookupStrings;

public class ConfirmDialog2 extends Dialog {
    /**
     * Both click handlers read this field at the moment of the tap. Because it is public it can be
     * swapped after construction, and when it is null a tap does nothing.
     */
    public Listener listener;

    public interface Listener {
        void onCancel();
        void onConfirm();
    }

    public ConfirmDialog2(Activity activity, Listener callback) {
        super(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView at
        // the end of the constructor, because a window feature cannot be requested once content
        // has been added.
        this.requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the
            // width and takes its height from the layout.
            wlp.width = -1;
            wlp.height = -2;

            Resources resources = activity.getResources();
            int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.dialog_vertical_offset);
            // The offset is halved with integer division and then negated. For example, a 41 px
            // offset gives 41 / 2 = 20, so y = -20.
            wlp.y = -(dimensionPixelOffset / 2);
            window.setAttributes(wlp);
            // Colour 0 is fully transparent, so the default dialog frame goes away and only the
            // layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setCanceledOnTouchOutside(false);
        // With both calls in place, neither the back key nor a tap outside the dialog closes it,
        // so the listener callbacks are the only way out.
        setCancelable(false);
        this.listener = callback;
        setContentView(R.layout.my_dialog2);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmDialog2.this.listener != null) {
                    ConfirmDialog2.this.listener.onCancel();
                }
            }
        });

        Button confirm = (Button) findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmDialog2.this.listener != null) {
                    ConfirmDialog2.this.listener.onConfirm();
                }
            }
        });
        // This runs on every construction, whether or not the dialog is shown later.
        ReportClient.countReport(LookupStrings.confirmDialogReport());
    }
}

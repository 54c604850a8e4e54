/*
 * Dialog with no title that cannot be cancelled: the close button goes to DialogDismissListener2
 * along with the listener, and the confirm button dismisses the dialog and then calls onAgree.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.tencent.MISS.R;

/** The privacy dialog shown before the first start: declining leaves, accepting goes on. */
public class PrivacyDialog extends Dialog {

    public interface DialogListener {
        void onAgree();
    }

    public PrivacyDialog(Context context, final DialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        // Back presses and outside taps do nothing, so the user has to press one of the two
        // buttons.
        setCancelable(false);
        findViewById(R.id.btn_close).setOnClickListener(new DialogDismissListener2(this, listener));
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onAgree runs, so the callback runs with the
                // dialog already gone.
                dismiss();
                listener.onAgree();
            }
        });
    }
}

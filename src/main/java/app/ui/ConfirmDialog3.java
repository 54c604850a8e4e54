/*
 * Shows a title and message with two buttons; it cannot be closed by back or by a tap outside, so
 * a button is the only way out.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.tencent.MISS.R;

/** A title, a message and two buttons; either button closes it and tells the listener. */
public class ConfirmDialog3 extends Dialog {
    public final ConfirmDialogListener listener;

    public ConfirmDialog3(Activity activity, ConfirmDialogListener listener) {
        super(activity);
        this.listener = listener;
        // With cancel off, a button press is the only way it closes, so the listener always hears
        // which button was chosen.
        setCancelable(false);
        setContentView(R.layout.dialog_confirm3);
        findViewById(R.id.confirm3_ok).setOnClickListener(new DialogClickListener3(this));
        findViewById(R.id.confirm3_cancel).setOnClickListener(v -> {
            // Dismisses before telling the listener, so onNegative can show another dialog without
            // this one still open.
            dismiss();
            listener.onNegative();
        });
    }

    /**
     * Works at any time after construction, since the layout is already set.
     */
    public void setContent(String title, CharSequence message) {
        ((TextView) findViewById(R.id.confirm3_title)).setText(title);
        ((TextView) findViewById(R.id.confirm3_message)).setText(message);
    }
}

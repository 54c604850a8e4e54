/*
 * Themed dialog built from dialog_guide with the caller's title and message resources; the box
 * shows only when withCheck is true. The button runs confirmListener, if one is set, and then
 * dismisses. Every dismissal, whether by button, cancel or code, reaches dismissListener. Both
 * listeners are public fields read when the event happens, so they may be assigned after
 * construction.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.MISS.R;

/**
 * The launcher's shortcut guide: a title, a message, an optional "don't show again" box and a
 * button that confirms.
 */
public class ShortcutGuideDialog extends android.app.Dialog {
    public DismissListener dismissListener;
    public ConfirmListener confirmListener;
    public final CheckBox checkBox;

    public interface DismissListener {
        void onDismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public ShortcutGuideDialog(Context context, int theme, int titleRes, int messageRes, boolean withCheck) {
        super(context, theme);
        setContentView(R.layout.dialog_guide);
        ((TextView) findViewById(R.id.guide_title)).setText(titleRes);
        ((TextView) findViewById(R.id.guide_message)).setText(messageRes);
        checkBox = findViewById(R.id.guide_check);
        checkBox.setVisibility(withCheck ? View.VISIBLE : View.GONE);
        // Confirm runs before dismiss, so onDismiss follows onConfirm.
        findViewById(R.id.guide_button).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        // Setting another platform dismiss listener later would replace this wrapper.
        setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }
}

/*
 * Builds its content from dialog_guide with a fixed title, picks the message by withAction and
 * shows or hides the box by withCheck. The button runs onActionListener only when withAction is
 * true, then always dismisses. Every dismissal, whether by button, cancel or code, reaches
 * onDismissListener through one platform listener. Both listeners are public fields read when the
 * event happens, so they may be set after construction.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.MISS.R;

/**
 * The permission guide's dialog for an item: with its action it leads to the settings page, else
 * it tells what to do there; an optional "don't show again" box.
 */
public class SettingsDialog extends android.app.Dialog {
    public OnDismissListener onDismissListener;
    public OnActionListener onActionListener;
    public final CheckBox checkBox;

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnActionListener {
        void onAction();
    }

    public SettingsDialog(Context context, boolean withAction, boolean cancelable, boolean withCheck) {
        super(context);
        setContentView(R.layout.dialog_guide);
        setCancelable(cancelable);
        ((TextView) findViewById(R.id.guide_title)).setText(R.string.shortcut_permission_title);
        ((TextView) findViewById(R.id.guide_message)).setText(withAction
                ? R.string.shortcut_permission_message : R.string.shortcut_permission_done);
        checkBox = findViewById(R.id.guide_check);
        checkBox.setVisibility(withCheck ? View.VISIBLE : View.GONE);
        // onAction runs before dismiss, so onDismiss always comes after it.
        findViewById(R.id.guide_button).setOnClickListener(v -> {
            if (withAction && onActionListener != null) {
                onActionListener.onAction();
            }
            dismiss();
        });
        // Setting another platform dismiss listener later would replace this wrapper.
        super.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /**
     * A hidden box can still be read, but the user could not have changed it.
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }
}

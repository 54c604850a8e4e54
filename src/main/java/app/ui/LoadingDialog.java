/*
 * Shows a modal loading dialog. The constructor resolves the message text and turns off
 * cancelling. onCreate inflates the layout, starts a rotation animation on the icon and sets the
 * text. Back-key events are swallowed, so the user cannot close the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.MISS.R;

/**
 * Non-cancelable loading dialog with an animated icon and a message.
 */
public class LoadingDialog extends Dialog {

    public ImageView loadingIcon;
    public TextView loadingText;
    public final CharSequence message;

    public LoadingDialog(Context context, int messageResId) {
        super(context, R.style.loading_dialog);
        // Resolved once from the resource id, so the text stays fixed for the dialog's lifetime.
        this.message = context.getResources().getText(messageResId);
        setCancelable(false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super stops the dialog's default back handling;
            // together with setCancelable(false), both block the back key.
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        loadingIcon = findViewById(R.id.icon_loading);
        loadingIcon.setImageResource(R.drawable.ic_loading);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
        // The animation is started in onCreate, so it runs only once the dialog has been created
        // by show().
        loadingIcon.startAnimation(anim);

        loadingText = findViewById(R.id.tv_loading_text);
        loadingText.setText(message);
    }
}

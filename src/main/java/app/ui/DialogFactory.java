/*
 * Shows a SettingsDialog for a context, or returns null when the context is not an activity or the
 * activity is finishing.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Shows the permission guide's dialog of an item; dialogs need an activity, so another context
 * gets none.
 */
public class DialogFactory {
    /**
     * Created eagerly when the class loads, so every caller shares one factory.
     */
    public static final DialogFactory instance = new DialogFactory();

    public static DialogFactory getInstance() {
        return instance;
    }

    public Dialog show(Context context, int code, boolean withAction, boolean cancelable, boolean withCheck) {
        // A dialog needs a live activity window; a finishing activity would fail to show it, so
        // both cases return null.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        SettingsDialog dialog = new SettingsDialog(context, withAction, cancelable, withCheck);
        // Shown before returning, so the caller gets a dialog already on screen.
        dialog.show();
        return dialog;
    }
}

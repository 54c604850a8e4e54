/*
 * show(int, String) always toasts through the application context, so it needs no activity. The
 * static show builds a dialog on the given activity, titles it with the item's url and sends its
 * two buttons to the listener.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.R;

/**
 * Toasts of the app, and the popup of a home-grid item (confirm keeps it, cancel hides it).
 */
public class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();

    public static ToastHelper getInstance() {
        return instance;
    }

    /** Type 2 stays long, other types short. */
    public void show(int type, String text) {
        Toast.makeText(FenshenApplication.appContext, text, type == 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(Activity activity, AppItem item, ConfirmDialog.DialogListener listener) {
        // Pressing back or touching outside dismisses the dialog without calling either listener
        // method, because no cancel listener is set.
        new AlertDialog.Builder(activity)
                .setTitle(item.url)
                .setPositiveButton(R.string.popup_keep, (d, w) -> listener.onConfirm())
                .setNegativeButton(R.string.popup_hide, (d, w) -> listener.onCancel())
                .show();
    }
}

package app.ui;

import android.app.Activity;

/**
 * Dialog listener that runs the adapter callback's action for an item when the dialog is cancelled.
 */
public class ActionCallback implements ConfirmDialog.DialogListener {
    public final CleanAdapter.Callback callback;
    public final Activity activity;
    public final DisguiseItem item;
    public final int position;

    public ActionCallback(CleanAdapter.Callback callback, Activity activity, DisguiseItem item, int position) {
        this.callback = callback;
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    /**
     * Confirming does nothing. Only the cancel path runs the item's action, using the position
     * captured at construction.
     */
    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        CleanAdapter.Callback.runAction(callback, activity, item, position);
    }
}

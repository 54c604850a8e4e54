/*
 * Handles the unlock dialog in the disguise detail screen: confirm asks the plugin manager to
 * start the unlock target for a result with request code 1002, and cancel dismisses the activity's
 * vip dialog.
 */
package app.ui;

import com.tencent.MISS.ui.disguise.IconDisguiseDetailActivity;

import appstrings.encoded.table.LookupStrings;

/**
 * Dialog listener for IconDisguiseDetailActivity that starts a plugin request for result on confirm.
 */
public class VipDialogListener implements ConfirmDialog2.Listener {
    public final IconDisguiseDetailActivity activity;

    public VipDialogListener(IconDisguiseDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirm does not dismiss the dialog here; only onCancel does.
     */
    @Override
    public void onConfirm() {
        ((PluginManager) PluginManager.getInstance()).startPluginForResult(
            activity, LookupStrings.disguiseUnlockTarget(), 1002);
    }

    @Override
    public void onCancel() {
        activity.vipDialog.dismiss();
    }
}

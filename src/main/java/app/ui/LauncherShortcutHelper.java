/*
 * Adds a guide step to shortcut creation. For index 0 it shows a guide dialog, but only if a
 * preference flag is set, the context is an Activity and a given component resolves. The dialog's
 * confirm runs onGuideConfirmed, launches another component and shows a tip toast; its dismiss
 * stores the inverse of the dialog's check box. The base createShortcut runs in every case, right
 * after show(), because Android dialogs do not block.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.qihoo360.mobilesafe.api.Pref;
import com.tencent.MISS.R;

import java.util.List;

import appstrings.encoded.table.LookupStrings;

/**
 * Handles adding shortcuts to the Android launcher home screen.
 */
public class LauncherShortcutHelper extends ShortcutCreator {

    public LauncherShortcutHelper(Context ctx) {
        super(ctx);
    }

    /**
     * When the guide is enabled and its target activity resolves, shows a guide
     * dialog, then delegates to the base implementation.
     */
    @Override
    public void createShortcut(String filePath, String shortcutName, Drawable icon, int index, boolean flag, String value) {
        // Any other index goes straight to the base call with no guide.
        if (index == 0) {
            // The flag defaults to true when it has never been written; the Activity check is
            // there because a dialog needs an activity window.
            if (Pref.getDefaultSharedPreferences().getBoolean(LookupStrings.shortcutGuideEnabledKey(), true) && context instanceof Activity) {
                ComponentName source = new ComponentName(LookupStrings.guideCheckPackage(), LookupStrings.guideCheckClass());
                Intent intent = new Intent();
                intent.setComponent(source);
                boolean canIntent = false;
                // An explicit-component query returns a non-empty list only when that activity
                // exists; any exception leaves canIntent false and skips the guide.
                try {
                    List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
                    if (list != null && list.size() > 0) {
                        canIntent = true;
                    }
                } catch (Throwable t) {
                }
                if (canIntent) {
                    final ShortcutGuideDialog guideDialog = new ShortcutGuideDialog(context, 0, R.string.shortcut_guide_title, R.string.shortcut_guide_message, true);
                    guideDialog.dismissListener = new ShortcutGuideDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            // Writes the negation of the check box state under a separate key, so
                            // a checked box stores false.
                            Pref.getDefaultSharedPreferences().edit().putBoolean(LookupStrings.shortcutGuideDismissKey(), !guideDialog.isChecked()).apply();
                        }
                    };
                    guideDialog.confirmListener = new ShortcutGuideDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Receives the flag that was passed to createShortcut.
                            LauncherShortcutHelper.this.onGuideConfirmed(flag);
                            Context ctx = context;
                            ComponentName source = new ComponentName(LookupStrings.guideLaunchPackage(), LookupStrings.guideLaunchClass());
                            Intent i = new Intent();
                            i.setComponent(source);
                            // Launch failures are swallowed, so the tip toast still shows.
                            try {
                                ctx.startActivity(i);
                            } catch (Throwable t) {
                            }
                            // The tip resource's format placeholder is filled with the placement
                            // string.
                            String tip = String.format(context.getString(R.string.shortcut_guide_tip), context.getString(R.string.shortcut_guide_place));
                            ToastHelper.getInstance().show(2, tip);
                        }
                    };
                    guideDialog.show();
                }
            }
        }
        super.createShortcut(filePath, shortcutName, icon, index, flag, value);
    }
}

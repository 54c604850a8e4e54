/*
 * Handles a click on a disguise entry in a popup menu. If the host fragment's shortcut helper
 * exists, the activity is not finishing and the item is set, it asks the helper for a shortcut
 * with the item's cached icon and a key built from name and width. It then hides the anchor,
 * dismisses the popup if it is showing and counts a click report with the stored parameters.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.HashMap;

import appstrings.encoded.table.LookupStrings;

/**
 * Click listener for a popup menu item: passes the item's icon to the host callback,
 * hides the anchor, dismisses the popup and reports the click.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final HomeFragment listener;
    public final Activity activity;
    public final DisguiseItem item;
    public final View anchor;
    public final PopupWindow popup;
    public final HashMap reportParams;

    public ReportClickListener(Activity activity, HomeFragment listener, DisguiseItem item, View anchor, PopupWindow popup, HashMap reportParams) {
        this.activity = activity;
        this.listener = listener;
        this.item = item;
        this.anchor = anchor;
        this.popup = popup;
        this.reportParams = reportParams;
    }

    @Override
    public void onClick(View v) {
        Activity act = this.activity;
        ShortcutBase callback = this.listener.shortcutHelper;
        DisguiseItem item = this.item;
        // If the activity is finishing or a value is missing, only the shortcut step is skipped;
        // the steps below still run.
        if (callback != null && act != null && !act.isFinishing() && item != null) {
            String name = item.name;
            int size = item.width;
            String identity = IconNameUtils.buildKey(name, size);
            // Passed as name, url, icon, index 0, flag false and the built key; index 0 is the
            // value LauncherShortcutHelper checks before showing its guide.
            callback.createShortcut(item.name, item.url, IconCache.getInstance().getIcon(act, item.name, item.packageName), 0, false, identity);
        }
        View anc = this.anchor;
        if (anc != null) {
            anc.setVisibility( View.GONE);
        }
        if (popup.isShowing()) {
            popup.dismiss();
        }
        ReportClient.countReport(LookupStrings.menuClickReportKey(), this.reportParams);
    }
}

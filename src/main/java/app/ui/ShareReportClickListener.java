/*
 * Click handler in a popup that opens a share dialog for a disguise item. It also hides the
 * overlay, dismisses the popup and sends a count report with the parameters given at construction.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.HashMap;

import text.lookup.table.LookupStrings;

public final class ShareReportClickListener implements View.OnClickListener {

    public final Activity activity;

    public final HomeFragment fragment;
    public final DisguiseItem item;
    public final View overlayView;
    public final PopupWindow popupWindow;
    public final HashMap reportParams;

    public ShareReportClickListener(Activity activity, HomeFragment homeFragment, DisguiseItem disguiseItem, View view, PopupWindow popupWindow, HashMap hashMap) {
        this.activity = activity;
        this.fragment = homeFragment;
        this.item = disguiseItem;
        this.overlayView = view;
        this.popupWindow = popupWindow;
        this.reportParams = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        HomeFragment homeFragment = this.fragment;
        DisguiseItem disguiseItem = this.item;
        // The dialog is skipped when the activity is missing or finishing, or when no item is set.
        // The cleanup and report below still run in that case.
        if (activity != null && !activity.isFinishing() && disguiseItem != null) {
            // The installer receives the activity, the item and the fragment; only the first two
            // are checked here.
            new ShareDialog(activity, new PluginInstaller(activity, disguiseItem, homeFragment)).show();
        }
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.GONE);
        }
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        // Sent on every click, whether or not the dialog opened, with the map held since
        // construction.
        ReportClient.countReport(LookupStrings.eiZqCﹳˑʻˈˑᵎˎⁱʼˏיٴٴﹳᵢᵎhlwKh(), this.reportParams);
    }
}

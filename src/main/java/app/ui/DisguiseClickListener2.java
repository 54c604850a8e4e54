/*
 * Handles a click on a disguise entry. It opens the icon disguise detail screen with the item's
 * width, image, url, package name and class name, hides the anchor view, closes the popup and
 * sends a count report with the stored parameters. The launch is skipped when the activity is null
 * or finishing, or when the item is null. The hiding, dismissing and reporting still run in those
 * cases.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.ui.disguise.IconDisguiseDetailActivity;

import java.util.HashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public final class DisguiseClickListener2 implements View.OnClickListener {
    public final Activity activity;
    public final DisguiseItem disguiseInfo;
    public final View anchorView;
    public final PopupWindow popupWindow;
    public final HashMap reportParams;

    public DisguiseClickListener2(Activity activity, DisguiseItem disguiseInfo,
                                   View anchorView, PopupWindow popupWindow, HashMap reportParams) {
        this.activity = activity;
        this.disguiseInfo = disguiseInfo;
        this.anchorView = anchorView;
        this.popupWindow = popupWindow;
        this.reportParams = reportParams;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        View anchor;
        Activity activity = this.activity;
        DisguiseItem disguiseItem = this.disguiseInfo;
        if (!(activity == null || activity.isFinishing() || disguiseItem == null)) {
            intent = IconDisguiseDetailActivity.createIntent(
                    activity, disguiseItem.width, disguiseItem.image, disguiseItem.url,
                    disguiseItem.packageName, disguiseItem.className);
            activity.startActivity(intent);
        }
        anchor = this.anchorView;
        if (anchor != null) {
            // Gone rather than invisible, so the anchor stops taking layout space.
            anchor.setVisibility(View.GONE);
        }
        PopupWindow popupWindow = this.popupWindow;
        // Dismissing only while the popup is showing avoids a call on a popup that is already
        // closed; popupWindow itself must be non-null, as it is not checked.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        HashMap reportParams = this.reportParams;
        // The report key comes from a static string accessor, and reportParams is passed on as is.
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.HAoEvˊⁱﾞייˋˈˋˆˆﹳⁱⁱﾞᵔˊiJxTp(), reportParams);
    }
}

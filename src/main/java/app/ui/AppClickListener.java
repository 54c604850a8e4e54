/*
 * Handles a tap on an app tile: it hides the tile's badge, resets the app's state to 0, launches
 * the app through the view holder, then sends a count report describing the app.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.HashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class AppClickListener implements View.OnClickListener {
    public final FeedItemViewHolder handler;

    public final AppItem app;

    public final Fragment fragment;

    public AppClickListener(FeedItemViewHolder h, AppItem a, Fragment f) {
        handler = h;
        app = a;
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        handler.badgeView.setVisibility(View.GONE);
        app.state = 0;
        handler.launchApp(fragment, app);

        HashMap<String, String> maps = new HashMap<>();
        String key = יˉˎˊʿᴵʽʼᵎ.QqgxyⁱˏᵢᵔﾞʻיᐧᴵˈʾˋᐧᐧˉˎedJSS();
        // Joins package name, label and user id, in that order, with the same separator string.
        String appTest = app.packageName + key + app.label + key + app.userId;
        maps.put(יˉˎˊʿᴵʽʼᵎ.sRKoAˈﹶᵢˋـᴵʿיˋʻHOdaG(), appTest);
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.WlSCpˈʻʿﾞˆʻﹳﾞˏʾﹶʾיᵢיʽˏˎﹳˎʽˉGtekt(), maps);
    }
}

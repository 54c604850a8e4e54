/*
 * Turns the ad SDK's show events for one full-screen video display into reports and results for
 * the waiting AdCallback. A show records the show time and reports code 1. A close and an error
 * each report code -1 on the same Bundle, so one display can deliver onResult more than once. A
 * click sets the owning manager's clicked flag, which that manager's onResume checks before
 * reporting a failure.
 */
package app.ui;

import android.os.Bundle;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtFullScreenShowAdapter;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.HashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class FullScreenShowListener extends ZtFullScreenShowAdapter {
    public final FullScreenAdManager manager;
    public final int adType;
    public final int adSlot;
    /**
     * The same Bundle instance is filled in by show, close and error events and then handed to the
     * callback each time.
     */
    public final Bundle bundle;
    public final AdCallback callback;

    public FullScreenShowListener(FullScreenAdManager fullScreenAdManager, int adType, int adSlot, Bundle bundle, AdCallback adCallback) {
        this.manager = fullScreenAdManager;
        this.adType = adType;
        this.adSlot = adSlot;
        this.bundle = bundle;
        this.callback = adCallback;
    }

    @Override
    public void onFSClick(ZtAdDataModel ztAdDataModel) {
        super.onFSClick(ztAdDataModel);
        // The manager's onResume reads this flag and calls notifyFailure when the user comes back
        // after clicking the ad.
        this.manager.clicked = true;
        Logger.report(יˉˎˊʿᴵʽʼᵎ.lfjztᵢˉˆʾˊʼʼˊٴיᵢˈﹶᴵˉˈˏˑuvAoY(), Logger.describe(this.adType, this.adSlot), ztAdDataModel);
    }

    @Override
    public void onFSClose(ZtAdDataModel ztAdDataModel) {
        super.onFSClose(ztAdDataModel);
        Logger.report(יˉˎˊʿᴵʽʼᵎ.iPTeGᵎﾞˈﹳﹳיˉᴵיʽᴵٴshBCB(), Logger.describe(this.adType, this.adSlot), ztAdDataModel);
        this.bundle.putString(יˉˎˊʿᴵʽʼᵎ.eEINGᴵˊˆˋˆᵢʻٴʿﹶⁱʽﹳˏⁱixScM(), יˉˎˊʿᴵʽʼᵎ.NWYspﹳˈˋˆﹳᵢˑʾٴˋʿᴵـʿٴʿˊvtcwi());
        // Closing reports -1, the same code the error path and the manager's failure paths use.
        this.callback.onResult(-1, this.bundle);
    }

    @Override
    public void onFSError(ZtError ztError) {
        super.onFSError(ztError);
        // A null error still produces a count report, with code 0 and an empty message.
        int errorCode = ztError != null ? ztError.getErrorCode() : 0;
        String errorMsg = ztError != null ? ztError.getErrorMsg() : "";
        // Guards against a null message from the SDK, so the report map always carries a string
        // value.
        if (errorMsg == null) {
            errorMsg = "";
        }
        HashMap<String, String> clickStatParams = new HashMap<>();
        clickStatParams.put(יˉˎˊʿᴵʽʼᵎ.bCcucʽʾᵢٴˆﾞˊⁱـˏᴵᐧˋˉˊᴵᵢʿˋᴵʻˊʻﹶtcxmA(), Logger.describe(this.adType, this.adSlot));
        clickStatParams.put(יˉˎˊʿᴵʽʼᵎ.BKnizᵢʻˑﹶˑˎʾˉʽᵔˈˉˈˑntQLb(), errorCode + "");
        clickStatParams.put(יˉˎˊʿᴵʽʼᵎ.ieFxOʻٴʾⁱﹳʾᵎʻיⁱˈﹳˊˉˏᐧˏיⁱיᵔᵔdGqUg(), errorMsg);
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.lfGGBʾˋˏﹶיٴʼᵎʼﹳᵎˎﹳʾcIuHl(), clickStatParams);
        this.bundle.putString(יˉˎˊʿᴵʽʼᵎ.OlwPbᐧⁱˆﹳʿˉⁱˑtynAu(), יˉˎˊʿᴵʽʼᵎ.gxypRⁱˑʼᵎˎʽᴵᴵˊˆﹶʾʼʽˊᵎᐧᵎʻˏBbpRX());
        this.callback.onResult(-1, this.bundle);

    }

    @Override
    public void onFSPlayFinish(ZtAdDataModel ztAdDataModel) {
        super.onFSPlayFinish(ztAdDataModel);
        Logger.report(יˉˎˊʿᴵʽʼᵎ.UucElʽˑٴʻᴵٴיᐧˆﾞᵎʽⁱיᴵˆʼﹶiwRky(), Logger.describe(this.adType, this.adSlot), ztAdDataModel);
    }

    @Override
    public void onFSShow(ZtAdDataModel ztAdDataModel) {
        super.onFSShow(ztAdDataModel);
        // PromoConfigStore's interval checks read this show time, and markRequested is the same
        // AdCache call the manager makes before it requests a load.
        PromoConfigStore.recordShowTime(this.adType, this.adSlot);
        AdCache.markRequested(this.adType, this.adSlot);

        this.bundle.putString(יˉˎˊʿᴵʽʼᵎ.hFtCEʼﾞʾˆᵢٴⁱᵢﾞˉPwfRm(), יˉˎˊʿᴵʽʼᵎ.VIuHkⁱﾞʽⁱᐧᵢˈˑˎﾞʿᐧﾞˉـﹶˈˉˆˋjzrvg());
        Logger.report(יˉˎˊʿᴵʽʼᵎ.JEFEIˉʿˑᵢˆٴˆʾٴᐧˋᵢxGHtm(), Logger.describe(this.adType, this.adSlot), ztAdDataModel);
        this.callback.onResult(1, this.bundle);
    }

    @Override
    public void onFSSkip(ZtAdDataModel ztAdDataModel) {
        super.onFSSkip(ztAdDataModel);
        Logger.report(יˉˎˊʿᴵʽʼᵎ.aZYdwˑʻᵔﾞᵎᵢʼˉﾞﹳﹳˋٴˑʻˎˉˑyWANy(), Logger.describe(this.adType, this.adSlot), ztAdDataModel);
    }

    @Override
    public void onFullScreenLoading() {
        super.onFullScreenLoading();
    }
}

/*
 * Sends each interstitial event to Logger.report with an event name and the slot key built from
 * adType and adSlot. The show error also carries the error code.
 */
package app.ui;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtIntersAdShowListenerAdapter;
import com.qihoo.news.zt.base.m.ZtAdDataModel;

/** Counts the shows, clicks, closes and show errors of one interstitial. */
public class InterstitialShowCallback extends ZtIntersAdShowListenerAdapter {
    public final FullScreenAdManager manager;
    public final int adType;
    public final int adSlot;

    /**
     * adType and adSlot form the report key through Logger.describe; type 2 and slot 5 give "2_5".
     */
    public InterstitialShowCallback(FullScreenAdManager manager, int adType, int adSlot) {
        this.manager = manager;
        this.adType = adType;
        this.adSlot = adSlot;
    }

    @Override
    public void onIntersAdShow(ZtAdDataModel data) {
        Logger.report("inters_show", Logger.describe(adType, adSlot), data);
    }

    @Override
    public void onIntersAdClick(ZtAdDataModel data) {
        Logger.report("inters_click", Logger.describe(adType, adSlot), data);
    }

    @Override
    public void onIntersAdClose(ZtAdDataModel data) {
        Logger.report("inters_close", Logger.describe(adType, adSlot), data);
    }

    /**
     * Passing the ZtError as the data makes Logger.report add its error code under "code".
     */
    @Override
    public void onIntersAdShowError(ZtError error) {
        Logger.report("inters_show_error", Logger.describe(adType, adSlot), error);
    }
}

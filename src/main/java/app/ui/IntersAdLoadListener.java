/*
 * Handles the outcome of an interstitial load started by LoadInterstitialTask, reading the type
 * and slot through that task's InitListener. A successful load is reported and marked loaded in
 * AdCache. An error is only reported and leaves the cache unchanged.
 */
package app.ui;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtIntersAdLoadListenerAdapter;
import com.qihoo.news.zt.base.m.ZtAdDataModel;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class IntersAdLoadListener extends ZtIntersAdLoadListenerAdapter {
    public final LoadInterstitialTask task;

    public IntersAdLoadListener(LoadInterstitialTask loadInterstitialTask) {
        this.task = loadInterstitialTask;
    }

    @Override
    public void onIntersAdLoad() {
        super.onIntersAdLoad();
        Logger.report(יˉˎˊʿᴵʽʼᵎ.tkfoRˏⁱʾʻᵔﹶʼٴʽﹳʼʻⁱʽʿˈﹳˆQkUtS(), Logger.describe(this.task.initListener.adType, this.task.initListener.adSlot), (ZtAdDataModel) null);
        AdCache.markLoaded(this.task.initListener.adType, this.task.initListener.adSlot);
    }

    @Override
    public void onIntersAdLoadError(ZtError ztError) {
        super.onIntersAdLoadError(ztError);
        // No retry is scheduled here; a later request can only come from the manager's refresh
        // loop.
        Logger.report(יˉˎˊʿᴵʽʼᵎ.bsTKOٴᵔʽʽיʿʻיˑﹳᵎיNkEOg(), Logger.describe(this.task.initListener.adType, this.task.initListener.adSlot), ztError);

    }
}

/*
 * Handles the interstitial ad SDK's load result for one InterstitialPreloader. On success it logs,
 * then, if the preloader's host holds an ad object, records the show time and shows that ad with a
 * show callback carrying the same adp and pos ids. On failure it only logs the error.
 */
package app.ui;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtIntersAdLoadListenerAdapter;
import com.qihoo.news.zt.base.m.ZtAdDataModel;

import appstrings.encoded.table.LookupStrings;

/**
 * Handles interstitial ad loading result and shows the ad.
 */
public class InterstitialLoadListener extends ZtIntersAdLoadListenerAdapter {
    /**
     * Supplies the adp and pos ids used for log keys and the host whose interstitialAd is shown.
     */
    public final InterstitialPreloader owner;

    public InterstitialLoadListener(InterstitialPreloader preloader) {
        this.owner = preloader;
    }

    /**
     * Interstitial ad is loaded — show it if the ad object is still held.
     */
    @Override
    public void onIntersAdLoad() {
        super.onIntersAdLoad();
        String adsTag = Logger.adKey(owner.adpId, owner.posId);
        Logger.log(LookupStrings.preloadLoadedLabel(), adsTag, (ZtAdDataModel) null);

        final InterstitialPreloader p = owner;
        // InterstitialPreloader.onInited stores the result of load() in host.interstitialAd, so a
        // null here means there is no ad object to show.
        if (p.host.interstitialAd != null) {
            Logger.log(LookupStrings.preloadShowLabel(), Logger.adKey(p.adpId, p.posId), (ZtAdDataModel) null);
            // The show time is stored before show() is called, so it is recorded even if showing
            // does not succeed.
            PromoConfigStore.recordShowTime(p.adpId, p.posId);
            p.host.interstitialAd.show(new InterstitialShowCallback(p.host, p.adpId, p.posId));
        }
    }

    /**
     * Interstitial ad load failed.
     */
    @Override
    public void onIntersAdLoadError(ZtError error) {
        super.onIntersAdLoadError(error);
        String tag = Logger.adKey(owner.adpId, owner.posId);
        // Failure is only logged; host.interstitialAd is left unchanged.
        Logger.log(LookupStrings.preloadErrorLabel(), tag, error);
    }
}

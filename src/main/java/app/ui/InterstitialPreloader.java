package app.ui;

import com.qihoo.news.zt.base.l.ZtInitListener;
import com.qihoo.news.zt.sdk.ZtInterstitialAd;

import appstrings.encoded.table.LookupStrings;

/**
 * Loads an interstitial ad once the SDK is initialized.
 */
public class InterstitialPreloader implements ZtInitListener {
    public final int adpId;
    public final int posId;
    public final ZtLoader host;

    public InterstitialPreloader(ZtLoader host, int adpId, int posId) {
        this.host = host;
        this.adpId = adpId;
        this.posId = posId;
    }

    /**
     * Interstitial ad plugin is initialized.
     * Load interstitial ad.
     */
    @Override
    public void onInited() {
        String tag1 = Logger.adKey(adpId, posId);
        Logger.log(LookupStrings.preloadStartLabel(), tag1, null, LookupStrings.preloadStartNote());
        // The ad object is kept on the host. InterstitialLoadListener shows it only while
        // host.interstitialAd is non-null, so clearing that field before the load finishes stops
        // the show.
        host.interstitialAd = ZtInterstitialAd.with(adpId, posId).load(new InterstitialLoadListener(this));
    }
}

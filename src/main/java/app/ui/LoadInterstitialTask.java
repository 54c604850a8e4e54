/*
 * Runnable that InitListener queues once the SDK is ready. It reports the load attempt together
 * with the placement, then starts the interstitial load, whose outcome IntersAdLoadListener
 * handles.
 */
package app.ui;

import com.qihoo.news.zt.sdk.ZtInterstitialAd;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class LoadInterstitialTask implements Runnable {
    public final InitListener initListener;

    public LoadInterstitialTask(InitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void run() {
        Logger.report(יˉˎˊʿᴵʽʼᵎ.pIAfAᵎˋˉⁱˑˈʽﹳˈʼˎʾᴵـFajVG(), Logger.describe(this.initListener.adType, this.initListener.adSlot), null, this.initListener.placement);
        ZtInterstitialAd.with(this.initListener.adType, this.initListener.adSlot).load(new IntersAdLoadListener(this));
    }
}

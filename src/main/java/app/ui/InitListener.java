/*
 * Waits for the ad SDK to finish initializing, then schedules a LoadInterstitialTask that loads
 * the interstitial for the stored type, slot and placement.
 */
package app.ui;

import com.qihoo.news.zt.base.l.ZtInitListener;

public class InitListener implements ZtInitListener {
    public final int adType;
    public final int adSlot;
    public final String placement;

    public InitListener(FullScreenAdManager fullScreenAdManager, int adType, int adSlot, String placement) {
        this.adType = adType;
        this.adSlot = adSlot;
        this.placement = placement;
    }

    @Override // com.qihoo.news.zt.base.l.ZtInitListener
    public void onInited() {
        TaskScheduler.schedule(new LoadInterstitialTask(this));
    }
}

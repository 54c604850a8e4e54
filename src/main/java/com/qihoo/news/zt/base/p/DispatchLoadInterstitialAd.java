/*
 * Asks the plugin to load an interstitial ad, storing scene, subScene and extra (which may be
 * null) through putScene.
 */
package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;

/** The LoadInterstitialAd request sent to the ad plugin. */
public class DispatchLoadInterstitialAd extends ZtCallback {
    public DispatchLoadInterstitialAd(int scene, int subScene, Bundle extra) {
        super(DispatchMethod.DISPATCH_LOAD_INTERSTITIAL_AD);
        putScene(scene, subScene, extra);
    }
}

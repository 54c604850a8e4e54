package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The ShowInterstitialAd request sent to the ad plugin. */
public class DispatchShowInterstitialAd extends ZtCallback {
    public DispatchShowInterstitialAd(int scene, int subScene, Bundle extra) {
        super(DispatchMethod.DISPATCH_SHOW_INTERSTITIAL_AD);
        putScene(scene, subScene, extra);
    }
}

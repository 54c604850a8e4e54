package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The LoadAd request sent to the ad plugin. */
public class DispatchLoadAd extends ZtCallback {
    public DispatchLoadAd(String hashCode, int scene, int subScene, Bundle extra) {
        super(DispatchMethod.DISPATCH_LOAD_AD);
        bundle.putString(KEY_HASH, hashCode);
        putScene(scene, subScene, extra);
    }
}

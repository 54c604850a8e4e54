package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The LoadFullScreenVideo request sent to the ad plugin. */
public class DispatchLoadFullScreenVideo extends ZtCallback {
    public DispatchLoadFullScreenVideo(int scene, int subScene, Bundle extra) {
        super(DispatchMethod.DISPATCH_LOAD_FULL_SCREEN_VIDEO);
        putScene(scene, subScene, extra);
    }
}

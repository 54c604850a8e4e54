package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The ShowFullScreenVideoV2 request sent to the ad plugin. */
public class DispatchShowFullScreenVideoV2 extends ZtCallback {
    public DispatchShowFullScreenVideoV2(int scene, int subScene, Bundle extra) {
        super(DispatchMethod.DISPATCH_SHOW_FULL_SCREEN_VIDEO_V2);
        putScene(scene, subScene, extra);
    }
}

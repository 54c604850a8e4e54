/*
 * Asks the plugin to load a full-screen video, storing scene, subScene and extra (which may be
 * null) through putScene.
 */
package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;

/** The LoadFullScreenVideo request sent to the ad plugin. */
public class DispatchLoadFullScreenVideo extends ZtCallback {
    public DispatchLoadFullScreenVideo(int scene, int subScene, Bundle extra) {
        super(DispatchMethod.DISPATCH_LOAD_FULL_SCREEN_VIDEO);
        putScene(scene, subScene, extra);
    }
}

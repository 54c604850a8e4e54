/*
 * Asks the plugin to load a splash ad; scene, subScene and extra are stored through putScene.
 */
package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;

/** The LoadSplash request sent to the ad plugin. */
public class DispatchLoadSplash extends ZtCallback {
    public DispatchLoadSplash(int scene, int subScene, Bundle extra) {
        super(DispatchMethod.DISPATCH_LOAD_SPLASH);
        putScene(scene, subScene, extra);
    }
}

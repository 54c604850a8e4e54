/*
 * Receives a splash view's events; the load and image-ready events also pass the ZtAdSplashView
 * they came from.
 */
package com.qihoo.news.zt.sdk;

import com.qihoo.news.zt.base.ZtError;

/** Hears a splash ad view's events. */
public interface ZtAdSplashListener {
    void onSplashLoad(ZtAdSplashView view, boolean result);

    void onSplashImageReady(ZtAdSplashView view);

    void onSplashError(ZtError error);

    void onSplashSkip();

    void onSplashClick();

    void onSplashEnd(int result);
}

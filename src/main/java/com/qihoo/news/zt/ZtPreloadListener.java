/*
 * A callback pair that reports a preload's success or its ZtError failure.
 */
package com.qihoo.news.zt;

import com.qihoo.news.zt.base.ZtError;

/** Hears whether an ad view's preload finished. */
public interface ZtPreloadListener {
    void onPreloadFinish();

    void onPreloadFail(ZtError error);
}

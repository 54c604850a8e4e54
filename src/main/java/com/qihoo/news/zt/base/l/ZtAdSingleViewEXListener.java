/*
 * Extends the single-view events with a close event that carries the closed ad.
 */
package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.m.ZtAdDataModel;

/** Events of the ad plugin, as a listener hears them. */
public interface ZtAdSingleViewEXListener extends ZtAdSingleViewListener {
    void onAdClose(ZtAdDataModel data);
}

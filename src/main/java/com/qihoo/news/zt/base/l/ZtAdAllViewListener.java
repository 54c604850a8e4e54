package com.qihoo.news.zt.base.l;

/** Events of the ad plugin, as a listener hears them. */
public interface ZtAdAllViewListener extends ZtAdSingleViewEXListener, ZtAdMultiViewEXListener, ZtAdInstallListener {
}

/*
 * Receives app download, install and open events, each carrying the ZtAdDataModel of the ad
 * involved.
 */
package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;

/** Events of the ad plugin, as a listener hears them. */
public interface ZtAdInstallListener extends Wrappable {
    void onAppDownloaded(ZtAdDataModel data);

    void onAppInstalled(ZtAdDataModel data);

    void onAppOpen(ZtAdDataModel data);
}

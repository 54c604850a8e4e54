/*
 * Adds data-carrying overloads of show, click, play finish, skip and close, each receiving the
 * ad's ZtAdDataModel.
 */
package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.m.ZtAdDataModel;

/** Events of the ad plugin, as a listener hears them. */
public interface ZtFullScreenShowExListener extends ZtFullScreenShowListener {
    void onFSShow(ZtAdDataModel data);

    void onFSClick(ZtAdDataModel data);

    void onFSPlayFinish(ZtAdDataModel data);

    void onFSSkip(ZtAdDataModel data);

    void onFSClose(ZtAdDataModel data);
}

/*
 * Reward video click, reward and show events, each with the ad's ZtAdDataModel. Click adds
 * completeVideo, and show and the second reward overload add showEnd.
 */
package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;

/** Events of the ad plugin, as a listener hears them. */
public interface ZtRewardVideoShowExListener extends Wrappable {
    void onRewardVideoClick(boolean completeVideo, ZtAdDataModel data);

    void onRewardVideoReward(ZtAdDataModel data);

    void onRewardVideoReward(boolean showEnd, ZtAdDataModel data);

    void onRewardVideoShow(boolean showEnd, ZtAdDataModel data);
}

/*
 * Reward video click, reward and show events with no arguments.
 */
package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.i.Wrappable;

/** Events of the ad plugin, as a listener hears them. */
public interface ZtRewardVideoShowListener extends Wrappable {
    void onRewardVideoClick();

    void onRewardVideoReward();

    void onRewardVideoShow();
}

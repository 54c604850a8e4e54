package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtRewardVideoShowListener event carried back across the binder. */
public class CallbackOnRewardVideoReward extends ZtCallback {
    public CallbackOnRewardVideoReward() {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_REWARD);
    }

    public CallbackOnRewardVideoReward(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_REWARD, bundle);
    }

    @Override
    public void callback() {
        ZtRewardVideoShowListener l = as(ZtRewardVideoShowListener.class);
        if (l != null) {
            l.onRewardVideoReward();
        }
    }
}

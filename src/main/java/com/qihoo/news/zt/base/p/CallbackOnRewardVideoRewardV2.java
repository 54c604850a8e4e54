package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtRewardVideoShowExListener event carried back across the binder. */
public class CallbackOnRewardVideoRewardV2 extends ZtCallback {
    public CallbackOnRewardVideoRewardV2(boolean value, ZtAdDataModel data) {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_REWARD_V2);
        bundle.putBoolean(KEY_VALUE, value);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallbackOnRewardVideoRewardV2(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_REWARD_V2, bundle);
    }

    @Override
    public void callback() {
        ZtRewardVideoShowExListener l = as(ZtRewardVideoShowExListener.class);
        if (l != null) {
            l.onRewardVideoReward(bool(), model());
        }
    }
}

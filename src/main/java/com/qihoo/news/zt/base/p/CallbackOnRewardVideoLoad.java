package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtRewardVideoLoadListener event carried back across the binder. */
public class CallbackOnRewardVideoLoad extends ZtCallback {
    public CallbackOnRewardVideoLoad() {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_LOAD);
    }

    public CallbackOnRewardVideoLoad(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_LOAD, bundle);
    }

    @Override
    public void callback() {
        ZtRewardVideoLoadListener l = as(ZtRewardVideoLoadListener.class);
        if (l != null) {
            l.onRewardVideoLoad();
        }
    }
}

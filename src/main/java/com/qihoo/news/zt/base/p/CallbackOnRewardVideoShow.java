package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtRewardVideoShowExListener event carried back across the binder. */
public class CallbackOnRewardVideoShow extends ZtCallback {
    public CallbackOnRewardVideoShow() {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_SHOW);
    }

    public CallbackOnRewardVideoShow(boolean value, ZtAdDataModel data) {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_SHOW);
        bundle.putBoolean(KEY_VALUE, value);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallbackOnRewardVideoShow(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_REWARD_VIDEO_SHOW, bundle);
    }

    @Override
    public void callback() {
        ZtRewardVideoShowExListener l = as(ZtRewardVideoShowExListener.class);
        if (l != null) {
            l.onRewardVideoShow(bool(), model());
        }
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtAdAllViewListener event carried back across the binder. */
public class CallbackOnMultiAdLoadV2 extends ZtCallback {
    public CallbackOnMultiAdLoadV2(List<ZtAdDataModel> data) {
        super(DispatchMethod.CALLBACK_ON_MULTI_AD_LOAD_V2);
        bundle.putSerializable(KEY_DATA, data == null ? null : new ArrayList<>(data));
    }

    public CallbackOnMultiAdLoadV2(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_MULTI_AD_LOAD_V2, bundle);
    }

    @Override
    public void callback() {
        ZtAdAllViewListener l = as(ZtAdAllViewListener.class);
        if (l != null) {
            l.onMultiAdLoad(models());
        }
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtAdAllViewListener event carried back across the binder. */
public class CallbackOnAdError extends ZtCallback {
    public CallbackOnAdError(ZtError error) {
        super(DispatchMethod.CALLBACK_ON_AD_ERROR);
        putError(error);
    }

    public CallbackOnAdError(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_AD_ERROR, bundle);
    }

    @Override
    public void callback() {
        ZtAdAllViewListener l = as(ZtAdAllViewListener.class);
        if (l != null) {
            l.onAdError(error());
        }
    }
}

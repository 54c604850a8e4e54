package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtIntersAdLoadListener event carried back across the binder. */
public class CallBackIntersLoadError extends ZtCallback {
    public CallBackIntersLoadError(ZtError error) {
        super(DispatchMethod.CALL_BACK_INTERS_LOAD_ERROR);
        putError(error);
    }

    public CallBackIntersLoadError(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_INTERS_LOAD_ERROR, bundle);
    }

    @Override
    public void callback() {
        ZtIntersAdLoadListener l = as(ZtIntersAdLoadListener.class);
        if (l != null) {
            l.onIntersAdLoadError(error());
        }
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtIntersAdLoadListener event carried back across the binder. */
public class CallBackIntersLoad extends ZtCallback {
    public CallBackIntersLoad() {
        super(DispatchMethod.CALL_BACK_INTERS_LOAD);
    }

    public CallBackIntersLoad(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_INTERS_LOAD, bundle);
    }

    @Override
    public void callback() {
        ZtIntersAdLoadListener l = as(ZtIntersAdLoadListener.class);
        if (l != null) {
            l.onIntersAdLoad();
        }
    }
}

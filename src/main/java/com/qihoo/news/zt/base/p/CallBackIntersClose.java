package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtIntersAdShowListener event carried back across the binder. */
public class CallBackIntersClose extends ZtCallback {
    public CallBackIntersClose(ZtAdDataModel data) {
        super(DispatchMethod.CALL_BACK_INTERS_CLOSE);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallBackIntersClose(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_INTERS_CLOSE, bundle);
    }

    @Override
    public void callback() {
        ZtIntersAdShowListener l = as(ZtIntersAdShowListener.class);
        if (l != null) {
            l.onIntersAdClose(model());
        }
    }
}

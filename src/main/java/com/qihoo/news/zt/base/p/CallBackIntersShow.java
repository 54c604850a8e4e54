package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtIntersAdShowListener event carried back across the binder. */
public class CallBackIntersShow extends ZtCallback {
    public CallBackIntersShow(ZtAdDataModel data) {
        super(DispatchMethod.CALL_BACK_INTERS_SHOW);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallBackIntersShow() {
        super(DispatchMethod.CALL_BACK_INTERS_SHOW);
    }

    public CallBackIntersShow(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_INTERS_SHOW, bundle);
    }

    @Override
    public void callback() {
        ZtIntersAdShowListener l = as(ZtIntersAdShowListener.class);
        if (l != null) {
            l.onIntersAdShow(model());
        }
    }
}

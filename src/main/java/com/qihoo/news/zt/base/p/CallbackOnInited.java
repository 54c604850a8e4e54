package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtInitListener event carried back across the binder. */
public class CallbackOnInited extends ZtCallback {
    public CallbackOnInited() {
        super(DispatchMethod.CALLBACK_ON_INITED);
    }

    public CallbackOnInited(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_INITED, bundle);
    }

    @Override
    public void callback() {
        ZtInitListener l = as(ZtInitListener.class);
        if (l != null) {
            l.onInited();
        }
    }
}

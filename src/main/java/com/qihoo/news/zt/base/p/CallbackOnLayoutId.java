package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtLayoutIdListener event carried back across the binder. */
public class CallbackOnLayoutId extends ZtCallback {
    public CallbackOnLayoutId(int value) {
        super(DispatchMethod.CALLBACK_ON_LAYOUT_ID);
        bundle.putInt(KEY_VALUE, value);
    }

    public CallbackOnLayoutId(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_LAYOUT_ID, bundle);
    }

    @Override
    public void callback() {
        ZtLayoutIdListener l = as(ZtLayoutIdListener.class);
        if (l != null) {
            l.onLayoutId(integer());
        }
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtCpmDataListener event carried back across the binder. */
public class CallbackOnDataError extends ZtCallback {
    public CallbackOnDataError(ZtError error) {
        super(DispatchMethod.CALLBACK_ON_DATA_ERROR);
        putError(error);
    }

    public CallbackOnDataError(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_DATA_ERROR, bundle);
    }

    @Override
    public void callback() {
        ZtCpmDataListener l = as(ZtCpmDataListener.class);
        if (l != null) {
            l.onDataError(error());
        }
    }
}

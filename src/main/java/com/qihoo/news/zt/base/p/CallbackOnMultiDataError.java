package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtCpmMultiDataListener event carried back across the binder. */
public class CallbackOnMultiDataError extends ZtCallback {
    public CallbackOnMultiDataError(ZtError error) {
        super(DispatchMethod.CALLBACK_ON_MULTI_DATA_ERROR);
        putError(error);
    }

    public CallbackOnMultiDataError(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_MULTI_DATA_ERROR, bundle);
    }

    @Override
    public void callback() {
        ZtCpmMultiDataListener l = as(ZtCpmMultiDataListener.class);
        if (l != null) {
            l.onMultiDataError(error());
        }
    }
}

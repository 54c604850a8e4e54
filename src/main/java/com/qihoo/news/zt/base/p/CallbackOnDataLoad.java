package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtCpmDataListener event carried back across the binder. */
public class CallbackOnDataLoad extends ZtCallback {
    public CallbackOnDataLoad(ZtCpmDataModel data) {
        super(DispatchMethod.CALLBACK_ON_DATA_LOAD);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallbackOnDataLoad(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_DATA_LOAD, bundle);
    }

    @Override
    public void callback() {
        ZtCpmDataListener l = as(ZtCpmDataListener.class);
        if (l != null) {
            l.onDataLoad((ZtCpmDataModel) bundle.getSerializable(KEY_DATA));
        }
    }
}

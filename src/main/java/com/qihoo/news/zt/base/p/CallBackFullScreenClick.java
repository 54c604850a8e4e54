package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtFullScreenShowExListener event carried back across the binder. */
public class CallBackFullScreenClick extends ZtCallback {
    public CallBackFullScreenClick(ZtAdDataModel data) {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_CLICK);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallBackFullScreenClick() {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_CLICK);
    }

    public CallBackFullScreenClick(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_CLICK, bundle);
    }

    @Override
    public void callback() {
        ZtFullScreenShowExListener l = as(ZtFullScreenShowExListener.class);
        if (l != null) {
            l.onFSClick(model());
        }
    }
}

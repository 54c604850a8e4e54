package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtFullScreenLoadListener event carried back across the binder. */
public class CallBackFullScreenError extends ZtCallback {
    public CallBackFullScreenError(ZtError error) {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_ERROR);
        putError(error);
    }

    public CallBackFullScreenError(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_ERROR, bundle);
    }

    @Override
    public void callback() {
        ZtFullScreenLoadListener l = as(ZtFullScreenLoadListener.class);
        if (l != null) {
            l.onFullScreenError(error());
        }
    }
}

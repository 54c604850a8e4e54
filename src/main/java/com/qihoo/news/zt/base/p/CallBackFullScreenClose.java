package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtFullScreenShowListener event carried back across the binder. */
public class CallBackFullScreenClose extends ZtCallback {
    public CallBackFullScreenClose() {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_CLOSE);
    }

    public CallBackFullScreenClose(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_CLOSE, bundle);
    }

    @Override
    public void callback() {
        ZtFullScreenShowListener l = as(ZtFullScreenShowListener.class);
        if (l != null) {
            l.onFSClose();
        }
    }
}

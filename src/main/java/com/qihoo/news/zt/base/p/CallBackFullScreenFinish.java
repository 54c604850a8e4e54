package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtFullScreenShowExListener event carried back across the binder. */
public class CallBackFullScreenFinish extends ZtCallback {
    public CallBackFullScreenFinish(ZtAdDataModel data) {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_FINISH);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallBackFullScreenFinish() {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_FINISH);
    }

    public CallBackFullScreenFinish(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_FULL_SCREEN_FINISH, bundle);
    }

    @Override
    public void callback() {
        ZtFullScreenShowExListener l = as(ZtFullScreenShowExListener.class);
        if (l != null) {
            l.onFSPlayFinish(model());
        }
    }
}

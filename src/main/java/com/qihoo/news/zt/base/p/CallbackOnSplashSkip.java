package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtSplashViewListener event carried back across the binder. */
public class CallbackOnSplashSkip extends ZtCallback {
    public CallbackOnSplashSkip() {
        super(DispatchMethod.CALLBACK_ON_SPLASH_SKIP);
    }

    public CallbackOnSplashSkip(Bundle bundle) {
        super(DispatchMethod.CALLBACK_ON_SPLASH_SKIP, bundle);
    }

    @Override
    public void callback() {
        ZtSplashViewListener l = as(ZtSplashViewListener.class);
        if (l != null) {
            l.onSplashSkip();
        }
    }
}

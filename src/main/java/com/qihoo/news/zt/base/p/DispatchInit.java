package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The Init request sent to the ad plugin. */
public class DispatchInit extends ZtCallback {
    public DispatchInit(Bundle params) {
        super(DispatchMethod.DISPATCH_INIT);
        bundle.putAll(params == null ? new Bundle() : params);
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The Release request sent to the ad plugin. */
public class DispatchRelease extends ZtCallback {
    public DispatchRelease(Bundle params) {
        super(DispatchMethod.DISPATCH_RELEASE);
        bundle.putAll(params == null ? new Bundle() : params);
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The GetLayoutId request sent to the ad plugin. */
public class DispatchGetLayoutId extends ZtCallback {
    public DispatchGetLayoutId(int zid) {
        super(DispatchMethod.DISPATCH_GET_LAYOUT_ID);
        bundle.putInt(KEY_ZID, zid);
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The RefreshView request sent to the ad plugin. */
public class DispatchRefreshView extends ZtCallback {
    public DispatchRefreshView(String hashCode, Bundle extra) {
        super(DispatchMethod.DISPATCH_REFRESH_VIEW);
        bundle.putString(KEY_HASH, hashCode);
        bundle.putBundle(KEY_EXTRA, extra);
    }
}

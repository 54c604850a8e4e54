package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The RequestCpmData request sent to the ad plugin. */
public class DispatchRequestCpmData extends ZtCallback {
    public DispatchRequestCpmData(int count, int type) {
        super(DispatchMethod.DISPATCH_REQUEST_CPM_DATA);
        putScene(count, type, null);
    }
}

package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The RequestCpmMultiData request sent to the ad plugin. */
public class DispatchRequestCpmMultiData extends ZtCallback {
    public DispatchRequestCpmMultiData(int count, int type) {
        super(DispatchMethod.DISPATCH_REQUEST_CPM_MULTI_DATA);
        putScene(count, type, null);
    }
}

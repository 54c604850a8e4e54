package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** The OnCpmDataClick request sent to the ad plugin. */
public class DispatchOnCpmDataClick extends ZtCallback {
    public DispatchOnCpmDataClick(ZtCpmDataModel data) {
        super(DispatchMethod.DISPATCH_ON_CPM_DATA_CLICK);
        bundle.putSerializable(KEY_DATA, data);
    }
}

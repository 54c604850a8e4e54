/*
 * Entry points of the ad SDK. Each call returns a ZtError at once, with SUCCESS as code 0, while
 * loaded data and init completion reach the listener passed with the call.
 */
package com.qihoo.news.zt.base;

import android.os.Bundle;

import com.qihoo.news.zt.base.l.ZtCpmDataListener;
import com.qihoo.news.zt.base.l.ZtCpmMultiDataListener;
import com.qihoo.news.zt.base.l.ZtInitListener;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;

/** The ad SDK's public calls. */
public interface ZtPubApi {
    ZtError init(Bundle bundle, ZtInitListener ztInitListener);

    ZtError updateInitParam(Bundle bundle, ZtInitListener ztInitListener);

    ZtError requestCpmData(int count, int type, Bundle bundle, ZtCpmDataListener ztCpmDataListener);

    ZtError onCpmDataClick(ZtCpmDataModel ztCpmDataModel);

    ZtError onCpmDataPv(ZtCpmDataModel ztCpmDataModel);

    ZtError requestCpmMultiData(int count, int type, Bundle bundle, ZtCpmMultiDataListener ztCpmMultiDataListener);

    ZtError release(Bundle bundle);
}

package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;

import java.util.ArrayList;
import java.util.List;

/** Events of the ad plugin, as a listener hears them. */
public interface ZtAdSingleViewEXListener extends ZtAdSingleViewListener {
    void onAdClose(ZtAdDataModel data);
}

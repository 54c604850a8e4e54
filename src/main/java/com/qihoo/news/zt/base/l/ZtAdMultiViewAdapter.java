package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;

import java.util.ArrayList;
import java.util.List;

/** A ZtAdMultiViewEXListener that does nothing until a subclass overrides what it needs. */
public class ZtAdMultiViewAdapter implements ZtAdMultiViewEXListener {
    @Override
    public void onMultiAdLoad() {
    }

    @Override
    public void onItemExposure(ZtAdDataModel data) {
    }

    @Override
    public void onItemClick(ZtAdDataModel data) {
    }

    @Override
    public void onAdError(ZtError error) {
    }

    @Override
    public void onMultiAdLoad(List<ZtAdDataModel> data) {
    }
}

package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;

import java.util.ArrayList;
import java.util.List;

/** A ZtIntersAdLoadListener that does nothing until a subclass overrides what it needs. */
public class ZtIntersAdLoadListenerAdapter implements ZtIntersAdLoadListener {
    @Override
    public void onIntersAdLoad() {
    }

    @Override
    public void onIntersAdLoadError(ZtError error) {
    }
}

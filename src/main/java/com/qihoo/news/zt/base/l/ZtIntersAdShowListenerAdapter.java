package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;

import java.util.ArrayList;
import java.util.List;

/** A ZtIntersAdShowListener that does nothing until a subclass overrides what it needs. */
public class ZtIntersAdShowListenerAdapter implements ZtIntersAdShowListener {
    @Override
    public void onIntersAdShow(ZtAdDataModel data) {
    }

    @Override
    public void onIntersAdShow() {
    }

    @Override
    public void onIntersAdShowError(ZtError error) {
    }

    @Override
    public void onIntersAdClick(ZtAdDataModel data) {
    }

    @Override
    public void onIntersAdClick() {
    }

    @Override
    public void onIntersAdPlayFinish(ZtAdDataModel data) {
    }

    @Override
    public void onIntersAdPlayFinish() {
    }

    @Override
    public void onIntersAdClose(ZtAdDataModel data) {
    }

    /** Called instead when the ad is still loading. */
    public void onIntersLoading() {
    }
}

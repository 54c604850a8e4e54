package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;

import java.util.ArrayList;
import java.util.List;

/** A ZtFullScreenShowExListener that does nothing until a subclass overrides what it needs. */
public class ZtFullScreenShowAdapter implements ZtFullScreenShowExListener {
    @Override
    public void onFSShow() {
    }

    @Override
    public void onFSError(ZtError error) {
    }

    @Override
    public void onFSClick() {
    }

    @Override
    public void onFSPlayFinish() {
    }

    @Override
    public void onFSSkip() {
    }

    @Override
    public void onFSClose() {
    }

    @Override
    public void onFSShow(ZtAdDataModel data) {
    }

    @Override
    public void onFSClick(ZtAdDataModel data) {
    }

    @Override
    public void onFSPlayFinish(ZtAdDataModel data) {
    }

    @Override
    public void onFSSkip(ZtAdDataModel data) {
    }

    @Override
    public void onFSClose(ZtAdDataModel data) {
    }

    /** Called instead when the ad is still loading. */
    public void onFullScreenLoading() {
    }
}

/*
 * Shows a splash ad: load inflates the plugin's splash layout into this FrameLayout and sends
 * DispatchLoadSplash with this view as the event listener. The plugin's events come back through
 * the ZtSplashViewListener methods, which forward them to the ZtAdSplashListener and add this view
 * to the load and image-ready events. destroy asks the SDK to release by scene and subScene.
 */
package com.qihoo.news.zt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtSplashViewListener;
import com.qihoo.news.zt.base.p.DispatchLoadSplash;
import com.qihoo.news.zt.base.u.ZtAdUtils;
import com.qihoo.news.zt.core.CoreLayout;
import com.qihoo.news.zt.core.CoreSrv;

/**
 * The splash ad: the plugin's splash layout inflated into this view, and the plugin's splash
 * events handed to the listener with this view.
 */
public class ZtAdSplashView extends FrameLayout implements ZtSplashViewListener {
    public final int scene;
    public final int subScene;
    public ZtAdSplashListener listener;

    public ZtAdSplashView(Context context, int scene, int subScene) {
        // Built on the application context, so the view does not hold the calling activity.
        super(ZtAdUtils.getAppContext(context));
        this.scene = scene;
        this.subScene = subScene;
    }

    public static ZtAdSplashView with(Context context, int scene, int subScene) {
        return new ZtAdSplashView(context, scene, subScene);
    }

    public ZtAdSplashView load(ZtAdSplashListener listener) {
        // Set first because the error paths below report through it.
        this.listener = listener;
        View view = CoreLayout.inflateView(CoreLayout.getLayoutId(1));
        // A failed inflation ends load without contacting the plugin.
        if (view == null) {
            onSplashError(ZtError.E_LAYOUT_INFLATE_F);
            return this;
        }
        addView(view);
        ZtError error = CoreSrv.callZtBinder(new DispatchLoadSplash(scene, subScene, null), this);
        // Any result other than SUCCESS from sending the request is reported at once through
        // onSplashError.
        if (error != ZtError.SUCCESS) {
            onSplashError(error);
        }
        return this;
    }

    public void destroy() {
        Bundle bundle = new Bundle();
        // These are the same keys putScene writes, so the release names the scene pair this view
        // loaded with.
        bundle.putInt(com.qihoo.news.zt.base.p.ZtCallback.KEY_SCENE, scene);
        bundle.putInt(com.qihoo.news.zt.base.p.ZtCallback.KEY_SUB_SCENE, subScene);
        ZtAdSDK.getInstance().release(bundle);
    }

    @Override
    public void onSplashLoad(boolean successful) {
        // Each forwarder uses listener with no null check, so load must have run before any event
        // arrives.
        listener.onSplashLoad(this, successful);
    }

    @Override
    public void onSplashError(ZtError error) {
        listener.onSplashError(error);
    }

    @Override
    public void onSplashSkip() {
        listener.onSplashSkip();
    }

    @Override
    public void onSplashClick() {
        listener.onSplashClick();
    }

    @Override
    public void onSplashEnd(int what) {
        listener.onSplashEnd(what);
    }

    @Override
    public void onSplashImageReady() {
        listener.onSplashImageReady(this);
    }
}

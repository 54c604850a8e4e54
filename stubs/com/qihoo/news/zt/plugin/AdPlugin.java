package com.qihoo.news.zt.plugin;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;
import com.qihoo.news.zt.base.p.ZtCallback;
import com.qihoo.news.zt.core.CoreWrapper;
import com.qihoo.news.zt.core.IZtBinder;
import com.qihoo.news.zt.core.IZtCallback;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import encoded.strings.pool.LookupStrings;

/**
 * Stands in for the ad plugin, which cannot be had here. install() puts it into the plugin engine
 * with its IZtBinder; each dispatch is recorded and answered at once through the
 * caller's IZtCallback: the layout id of a plain placeholder ad view at once, and after the call
 * returns (on the main looper) every load succeeds with a placeholder ad. A video or interstitial
 * of a loaded scene pair shows and then closes, as a watched ad does; one not loaded has no ad.
 */
public class AdPlugin extends IZtBinder.Stub {
    public static final List<DispatchMethod> calls = Collections.synchronizedList(new ArrayList<>());
    public static final ZtAdDataModel AD = new ZtAdDataModel("{}");
    public final List<String> loaded = new ArrayList<>();

    public static void install() {
        RePlugin.install(LookupStrings.ztBinderPluginName(), 0, AdPlugin.class.getClassLoader(),
                Collections.singletonMap(LookupStrings.ztBinderName(), (IBinder) new AdPlugin()));
    }

    @Override
    public int call(int methodId, final Bundle bundle, IZtCallback callback) {
        final DispatchMethod method = DispatchMethod.getMethodWithId(methodId);
        if (method == null) {
            return ZtError.E_OTHER_EXCEPTION.getErrorCode();
        }
        calls.add(method);
        final CoreWrapper.WrappedViewShowListener l = (CoreWrapper.WrappedViewShowListener) CoreWrapper.unWrapListener(callback);
        if (l == null) {
            return ZtError.SUCCESS.getErrorCode();
        }
        if (method == DispatchMethod.DISPATCH_GET_LAYOUT_ID) {
            l.onLayoutId(R.layout.zt_ad_placeholder);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> answer(method, bundle, l));
        }
        return ZtError.SUCCESS.getErrorCode();
    }

    void answer(DispatchMethod method, Bundle bundle, CoreWrapper.WrappedViewShowListener l) {
        int count = bundle == null ? 0 : bundle.getInt(ZtCallback.KEY_SCENE);
        String pair = count + "_" + (bundle == null ? 0 : bundle.getInt(ZtCallback.KEY_SUB_SCENE));
        switch (method) {
            case DISPATCH_INIT:
            case DISPATCH_UPDATE_INIT_PARAMS:
                l.onInited();
                break;
            case DISPATCH_LOAD_AD:
            case DISPATCH_REFRESH_VIEW:
                l.onMultiAdLoad();
                break;
            case DISPATCH_REQUEST_CPM_DATA:
                l.onDataLoad(new ZtCpmDataModel("{}"));
                break;
            case DISPATCH_REQUEST_CPM_MULTI_DATA:
                ArrayList<ZtCpmDataModel> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    list.add(new ZtCpmDataModel("{}"));
                }
                l.onMultiDataLoad(list);
                break;
            case DISPATCH_LOAD_INTERSTITIAL_AD:
                loaded.add(pair);
                l.onIntersAdLoad();
                break;
            case DISPATCH_SHOW_INTERSTITIAL_AD:
                if (!loaded.remove(pair)) {
                    l.onIntersAdShowError(ZtError.E_NO_AD);
                    break;
                }
                l.onIntersAdShow(AD);
                l.onIntersAdClose(AD);
                break;
            case DISPATCH_LOAD_FULL_SCREEN_VIDEO:
                loaded.add(pair);
                l.onFullScreenLoad();
                break;
            case DISPATCH_SHOW_FULL_SCREEN_VIDEO_V2:
                if (!loaded.remove(pair)) {
                    l.onFSError(ZtError.E_NO_AD);
                    break;
                }
                l.onFSShow(AD);
                l.onFSClose(AD);
                break;
            case DISPATCH_LOAD_SPLASH:
                l.onSplashLoad(true);
                l.onSplashImageReady();
                break;
            default:
                break;
        }
    }
}

/*
 * Loads and shows full-screen video ads keyed by a scene and subScene pair, and tracks each key's
 * state in two static collections that every instance shares. A caller builds an instance with one
 * of the with factories, calls load, and later calls show. load marks the key as pending and sends
 * a load request through CoreSrv. The ZtFullVideoLoadImp callback then moves the key into the
 * loaded map on success, or only clears the pending mark on error. show refuses a pending key and
 * otherwise drops it from the loaded map before sending the request. removeCache and release clear
 * keys and call destroy on loaded instances.
 */
package com.qihoo.news.zt.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.news.zt.base.CacheUtils;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.l.ZtFullScreenLoadListener;
import com.qihoo.news.zt.base.l.ZtFullScreenShowAdapter;
import com.qihoo.news.zt.base.p.DispatchLoadFullScreenVideo;
import com.qihoo.news.zt.base.p.DispatchShowFullScreenVideoV2;
import com.qihoo.news.zt.core.CoreSrv;

import app.ui.StringDecoder;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.pool.data.LookupStrings;

public class ZtFullScreenVideo {

    /**
     * Keys whose load is in flight. An entry leaves on the load callback, on removeCache or
     * release, or 4000 ms after it was added, whichever comes first.
     */
    public final static List<String> sCacheMap = Collections.synchronizedList(new LinkedList<>());
    /**
     * Keys whose load succeeded, each mapped to the instance that started it. Only
     * ZtFullVideoLoadImp.onFullScreenLoad adds entries.
     */
    public final static ConcurrentHashMap<String, ZtFullScreenVideo> sSuccessCacheMap = new ConcurrentHashMap<>();

    public int scene;
    public int subScene;
    public Bundle extra;

    public ZtFullScreenVideo(int scene, int subScene) {
        this.scene = scene;
        this.subScene = subScene;
    }

    public ZtFullScreenVideo(int scene, int subScene, Bundle extra) {
        this.scene = scene;
        this.subScene = subScene;
        this.extra = extra;
    }

    /**
     * Reads only the loaded map, so it returns false while a load is pending and again as soon as
     * show is called for the key.
     */
    public static boolean isLoad(int scene, int subScene) {
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);
        return sSuccessCacheMap.containsKey(cacheKey);
    }

    /**
     * The checks run in order: pending, cache full, already loaded. Only when all three pass is
     * the key marked pending and the request sent.
     */
    private synchronized ZtError loadFullScreen(int scene, int subScene, Bundle extra, ZtFullScreenLoadListener ztFullScreenLoadListener) {
        ZtLog.log(StringDecoder.decode(LookupStrings.fullScreenLoadLog()), scene, subScene, extra);

        // Debug builds fail loudly on an uninitialised SDK; otherwise the call goes ahead.
        if (ZtAdSDK.DEBUG && !ZtAdSDK.getInstance().isInit()) {
            throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
        }

        String cacheKey = CacheUtils.getCacheKey(scene, subScene);

        // A second load for a pending key is refused without calling the listener.
        if (sCacheMap.contains(cacheKey)) {
            ZtLog.logE(ZtError.E_FULL_VIDEO_LOADING.getErrorMsg());
            return ZtError.E_FULL_VIDEO_LOADING;
        }
        // The limit counts loaded entries only. With 20 entries a load still proceeds and can
        // raise the count to 21; after that every load is refused until show, removeCache or
        // release frees an entry.
        if (sSuccessCacheMap.size() > 20) {
            ZtLog.logE(ZtError.E_FULL_VIDEO_CACHE_ERR.getErrorMsg());
            return ZtError.E_FULL_VIDEO_CACHE_ERR;
        }
        // An already loaded key still reports onFullScreenLoad to the listener, so callers hear of
        // success whether the ad is fresh or cached.
        if (sSuccessCacheMap.containsKey(cacheKey)) {
            ZtLog.logE(ZtError.E_FULL_VIDEO_HAVE.getErrorMsg());
            if(ztFullScreenLoadListener != null){
                ztFullScreenLoadListener.onFullScreenLoad();
            }
            return ZtError.E_FULL_VIDEO_HAVE;
        }

        // The delayed removal limits how long a key blocks new loads and shows. If no callback
        // arrives within 4000 ms, the key stops counting as pending, although a later success
        // still adds it to the loaded map.
        sCacheMap.add(cacheKey);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                sCacheMap.remove(cacheKey);
            }
        }, 4000);

        // CoreSrv reports to the wrapper rather than to the caller's listener, so the shared
        // collections are updated before the caller hears the result.
        return CoreSrv.callZtBinder(new DispatchLoadFullScreenVideo(scene, subScene, extra), new ZtFullVideoLoadImp(cacheKey, ZtFullScreenVideo.this, ztFullScreenLoadListener));
    }

    /**
     * 释放视频资源
     */
    public static void release() {
        // Each loaded instance gets its own destroy call before both collections are emptied.
        for (Map.Entry<String, ZtFullScreenVideo> entry : sSuccessCacheMap.entrySet()) {
            ZtFullScreenVideo ztFullScreenVideo = entry.getValue();
            if (ztFullScreenVideo != null) {
                ztFullScreenVideo.destroy();
            }
        }
        sSuccessCacheMap.clear();
        sCacheMap.clear();
    }

    /**
     * 移除缓存并销毁已加载的广告
     *
     * @param scene 场景值
     * @param subScene 子场景值
     * @return ZtFullScreenVideo
     */
    public static ZtFullScreenVideo removeCache(int scene, int subScene) {
        // Clears both states for the key. destroy is called only if a loaded instance existed, and
        // that instance, or null, is returned.
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);
        sCacheMap.remove(cacheKey);
        ZtFullScreenVideo ztFullScreenVideo = sSuccessCacheMap.remove(cacheKey);
        if (ztFullScreenVideo != null) {
            ztFullScreenVideo.destroy();
        }
        ZtLog.log(StringDecoder.decode(LookupStrings.fullScreenPendingSizeLog()) + sCacheMap.size());
        ZtLog.log(StringDecoder.decode(LookupStrings.fullScreenLoadedSizeLog()) + sSuccessCacheMap.size());
        return ztFullScreenVideo;
    }

    private synchronized ZtError showFullScreenVideo(int scene, int subScene, Bundle extra, ZtFullScreenShowAdapter ztFullScreenShowAdapter) {
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);

        if (ZtAdSDK.DEBUG && !ZtAdSDK.getInstance().isInit()) {
            throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
        }

        // While a load is pending, the show is refused and the adapter is told through
        // onFullScreenLoading.
        if (sCacheMap.contains(cacheKey)) {
            if (ztFullScreenShowAdapter != null) {
                ztFullScreenShowAdapter.onFullScreenLoading();
            }
            return ZtError.E_FULL_VIDEO_LOADING;
        }

        // Removing the key first treats the loaded ad as used: isLoad turns false, and the next
        // load for this key is no longer refused as already loaded.
        sSuccessCacheMap.remove(CacheUtils.getCacheKey(scene, subScene));
        return CoreSrv.callZtBinder(new DispatchShowFullScreenVideoV2(scene, subScene, extra), ztFullScreenShowAdapter);
    }

    /**
     * 入口
     * @param scene 场景值
     * @param subScene 子场景值
     */
    public static ZtFullScreenVideo with(int scene, int subScene) {
        return with(scene, subScene, null);
    }

    /**
     * 入口
     * @param scene 场景值
     * @param subScene 子场景值
     * @param extra 参数
     */
    public static ZtFullScreenVideo with(int scene, int subScene, Bundle extra) {
        return with(scene, subScene, extra, null, null);
    }

    /**
     * 入口
     * @param scene 场景值
     * @param subScene 子场景值
     * @param extra 参数
     * @param type 主题
     * @param labelConfig 标签配置
     */
    public static ZtFullScreenVideo with(int scene, int subScene, Bundle extra, ZtThemeExport.ThemeType type, ZtThemeExport labelConfig){
        // A null extra is replaced by the theme bundle. Otherwise the theme entries are copied
        // into the caller's own Bundle, which changes that object, and keys with the same name
        // take the theme values. The shorter overloads pass null for type and labelConfig.
        if(extra == null){
            extra = ZtThemeExport.createThemeBundle(type,labelConfig);
        }else {
            extra.putAll(ZtThemeExport.createThemeBundle(type,labelConfig));
        }
        return new ZtFullScreenVideo(scene, subScene, extra);
    }

    public ZtFullScreenVideo load() {
        return load(null);
    }

    /**
     * 广告加载
     *
     * @param ztFullScreenLoadListener 回调
     */
    public ZtFullScreenVideo load(ZtFullScreenLoadListener ztFullScreenLoadListener) {
        // The ZtError from loadFullScreen is dropped, so the outcome reaches the caller only
        // through the listener or isLoad.
        loadFullScreen(scene, subScene, extra, ztFullScreenLoadListener);
        return this;
    }

    public ZtFullScreenVideo show() {
        return show(null);
    }

    /**
     * 广告展示
     *
     * @param ztFullScreenShowAdapter 回调
     */
    public ZtFullScreenVideo show(ZtFullScreenShowAdapter ztFullScreenShowAdapter) {
        // As with load, the returned ZtError is dropped and only the adapter callbacks report the
        // outcome.
        showFullScreenVideo(scene, subScene, extra, ztFullScreenShowAdapter);
        return this;
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Packs this instance's scene and subScene plus a fixed release key and value, and hands
        // the bundle to ZtAdSDK.release. Local cache entries are left to removeCache and release.
        Bundle dBundle = new Bundle();
        dBundle.putInt(StringDecoder.decode(LookupStrings.fullScreenSceneKey()), scene);
        dBundle.putInt(StringDecoder.decode(LookupStrings.fullScreenSubSceneKey()), subScene);
        dBundle.putString(StringDecoder.decode(LookupStrings.fullScreenReleaseKey()),
                StringDecoder.decode(LookupStrings.fullScreenReleaseValue()));

        ZtAdSDK.getInstance().release(dBundle);
    }

    public boolean isLoad() {
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);
        return sSuccessCacheMap.containsKey(cacheKey);
    }

    /**
     * Stands between CoreSrv and the caller's listener, which may be null, and updates the shared
     * collections before it forwards each event.
     */
    public static class ZtFullVideoLoadImp implements ZtFullScreenLoadListener {

        public String cacheKey;
        public ZtFullScreenVideo ztFullScreenVideo;
        public ZtFullScreenLoadListener listener;

        public ZtFullVideoLoadImp(String cacheKey, ZtFullScreenVideo ztFullScreenVideo) {
            this.cacheKey = cacheKey;
            this.ztFullScreenVideo = ztFullScreenVideo;
        }

        public ZtFullVideoLoadImp(String cacheKey, ZtFullScreenVideo ztFullScreenVideo, ZtFullScreenLoadListener listener) {
            this.cacheKey = cacheKey;
            this.ztFullScreenVideo = ztFullScreenVideo;
            this.listener = listener;
        }

        @Override
        public void onFullScreenError(ZtError ztError) {
            // A failed load clears only the pending mark, so the key can be loaded again at once.
            sCacheMap.remove(cacheKey);
            if (listener != null) {
                listener.onFullScreenError(ztError);
            }
        }

        @Override
        public void onFullScreenLoad() {
            sCacheMap.remove(cacheKey);
            // The stored instance is the one that started the load, so a later removeCache or
            // release destroys with its scene values.
            sSuccessCacheMap.put(cacheKey, ztFullScreenVideo);
            ZtLog.log(StringDecoder.decode(LookupStrings.fullScreenLoadedLog()) + sCacheMap.size());
            if (listener != null) {
                listener.onFullScreenLoad();
            }
        }
    }
}

/*
 * Manages loading and showing of interstitial ads for each scene and subScene pair, using two
 * shared static collections: a list of keys whose load is in flight and a map of keys whose load
 * finished. with builds an instance and merges theme settings into its extra Bundle. load marks
 * the key pending and sends a load request through CoreSrv with a ZtInterstitialLoadImp callback.
 * That callback either promotes the key to the loaded map or clears it. show refuses pending keys
 * and otherwise removes the key from the loaded map before sending the request. removeCache and
 * release clear keys and send release requests through destroy.
 */
package com.qihoo.news.zt.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.news.zt.base.CacheUtils;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.l.ZtIntersAdLoadListener;
import com.qihoo.news.zt.base.l.ZtIntersAdLoadListenerAdapter;
import com.qihoo.news.zt.base.l.ZtIntersAdShowListenerAdapter;
import com.qihoo.news.zt.base.p.DispatchLoadInterstitialAd;
import com.qihoo.news.zt.base.p.DispatchShowInterstitialAd;
import com.qihoo.news.zt.core.CoreSrv;

import app.ui.StringDecoder;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.pool.data.LookupStrings;

public class ZtInterstitialAd {
    /**
     * Pending keys. Each one is removed by its load callback, by removeCache or release, or by the
     * 4000 ms timer set in loadInterstitialAd.
     */
    public final static List<String> sCacheMap = Collections.synchronizedList(new LinkedList<>());
    /**
     * Loaded keys mapped to their instances. Entries are added only in
     * ZtInterstitialLoadImp.onIntersAdLoad and removed by show, removeCache and release.
     */
    public final static ConcurrentHashMap<String, ZtInterstitialAd> sSuccessCacheMap = new ConcurrentHashMap<>();

    public int scene;
    public int subScene;
    public Bundle extra;

    public ZtInterstitialAd(int scene, int subScene) {
        this.scene = scene;
        this.subScene = subScene;
    }

    /**
     * 检查广告是否加载完成 当你不清楚每次广告返回时，哪次加载完成
     * 可以使用此方法来检查
     * @param scene 场景值
     * @param subScene 子场景值
     */
    public static boolean isLoad(int scene, int subScene) {
        // Sees only the loaded map, so a pending key, or one already passed to show, reports
        // false.
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);
        return sSuccessCacheMap.containsKey(cacheKey);
    }

    /**
     * The guards run as pending, then cache full, then already loaded. The key is marked pending
     * only after all three pass.
     */
    private synchronized ZtError loadInterstitialAd(int scene, int subScene, Bundle extra, ZtIntersAdLoadListenerAdapter ztIntersAdLoadListenerAdapter) {
        ZtLog.log(StringDecoder.decode(LookupStrings.interstitialLoadLog()), scene, subScene, extra);
        if (ZtAdSDK.DEBUG && !ZtAdSDK.getInstance().isInit()) {
            throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
        }
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);

        // A duplicate load while one is in flight returns E_INTERS_AD_LOADING and never reaches
        // the listener.
        if (sCacheMap.contains(cacheKey)) {
            ZtLog.logE(ZtError.E_INTERS_AD_LOADING.getErrorMsg());
            return ZtError.E_INTERS_AD_LOADING;
        }

        // The check is strictly greater than 20, so loads succeed until the map holds 21 entries.
        // From then on every key is refused until entries are freed.
        if (sSuccessCacheMap.size() > 20) {
            ZtLog.logE(ZtError.E_INTERS_AD_CACHE_ERR.getErrorMsg());
            return ZtError.E_INTERS_AD_CACHE_ERR;
        }

        // Unlike the full-screen path, an already loaded key gets no listener callback here. Only
        // the returned error reports it, and load drops that error.
        if (sSuccessCacheMap.containsKey(cacheKey)) {
            ZtLog.logE(ZtError.E_INTERS_AD_HAVE.getErrorMsg());
            return ZtError.E_INTERS_AD_HAVE;
        }

        // If neither callback arrives, the timer clears the pending mark after 4000 ms on the main
        // looper. A success arriving later still fills the loaded map.
        sCacheMap.add(cacheKey);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                sCacheMap.remove(cacheKey);
            }
        }, 4000);

        // The wrapper updates the shared collections first and then forwards each event to the
        // caller's adapter.
        return CoreSrv.callZtBinder(new DispatchLoadInterstitialAd(scene, subScene, extra), new ZtInterstitialLoadImp(cacheKey, ZtInterstitialAd.this, ztIntersAdLoadListenerAdapter));
    }

    /**
     * 释放广告资源
     */
    public static void release() {
        // Every loaded instance is destroyed before both collections are cleared.
        for (Map.Entry<String, ZtInterstitialAd> entry : sSuccessCacheMap.entrySet()) {
            ZtInterstitialAd ztInterstitialAD = entry.getValue();
            if (ztInterstitialAD != null) {
                ztInterstitialAD.destroy();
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
     * @return ZtInterstitialAd
     */
    public static ZtInterstitialAd removeCache(int scene, int subScene) {
        // Removes the key from both collections and destroys only an instance that had finished
        // loading. That instance is returned, or null if there was none.
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);
        sCacheMap.remove(cacheKey);
        ZtInterstitialAd ztInterstitialAD = sSuccessCacheMap.remove(cacheKey);
        if (ztInterstitialAD != null) {
            ztInterstitialAD.destroy();
        }
        ZtLog.log(StringDecoder.decode(LookupStrings.interstitialPendingSizeLog()) + sCacheMap.size());
        ZtLog.log(StringDecoder.decode(LookupStrings.interstitialLoadedSizeLog()) + sSuccessCacheMap.size());
        return ztInterstitialAD;
    }

    private synchronized ZtError showInterstitialAd(int scene, int subScene, Bundle extra, ZtIntersAdShowListenerAdapter ztIntersAdShowListenerAdapter) {
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);

        if (ZtAdSDK.DEBUG && !ZtAdSDK.getInstance().isInit()) {
            throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
        }

        // A pending key is refused and the adapter hears onIntersLoading.
        if (sCacheMap.contains(cacheKey)) {
            if(ztIntersAdShowListenerAdapter != null){
                ztIntersAdShowListenerAdapter.onIntersLoading();
            }
            return ZtError.E_INTERS_AD_LOADING;
        }

        // The key leaves the loaded map before dispatch, so the ad counts as used and a fresh load
        // for the same key is allowed.
        sSuccessCacheMap.remove(CacheUtils.getCacheKey(scene, subScene));
        return CoreSrv.callZtBinder(new DispatchShowInterstitialAd(scene, subScene, extra), ztIntersAdShowListenerAdapter);

    }

    /**
     * 入口
     * @param scene 场景值
     * @param subScene 子场景值
     */
    public static ZtInterstitialAd with(int scene, int subScene) {
        return with(scene, subScene, null);
    }

    /**
     * 入口
     * @param scene 场景值
     * @param subScene 子场景值
     * @param extra 参数
     */
    public static ZtInterstitialAd with(int scene, int subScene, Bundle extra) {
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
    public static ZtInterstitialAd with(int scene, int subScene, Bundle extra, ZtThemeExport.ThemeType type, ZtThemeExport labelConfig) {
        // With no extra, the theme bundle is used as is. Otherwise its entries are written into
        // the caller's Bundle, overwriting keys with the same name.
        if(extra == null){
            extra = ZtThemeExport.createThemeBundle(type,labelConfig);
        }else {
            extra.putAll(ZtThemeExport.createThemeBundle(type,labelConfig));
        }
        return new ZtInterstitialAd(scene, subScene, extra);
    }

    public ZtInterstitialAd load() {
        return load(null);
    }

    /**
     * 加载
     *
     * @param ztIntersAdLoadListenerAdapter 加载回调
     */
    public ZtInterstitialAd load(ZtIntersAdLoadListenerAdapter ztIntersAdLoadListenerAdapter) {
        // The ZtError result is dropped, so callers learn the outcome through the adapter or
        // isLoad.
        loadInterstitialAd(scene, subScene, extra, ztIntersAdLoadListenerAdapter);
        return this;
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Builds a release request from this instance's scene, subScene and a fixed release key
        // and value for ZtAdSDK.release. The local collections are not changed here.
        Bundle dBundle = new Bundle();
        dBundle.putInt(StringDecoder.decode(LookupStrings.interstitialSceneKey()), scene);
        dBundle.putInt(StringDecoder.decode(LookupStrings.interstitialSubSceneKey()), subScene);
        dBundle.putString(StringDecoder.decode(LookupStrings.interstitialReleaseKey()),
                StringDecoder.decode(LookupStrings.interstitialReleaseValue()));

        ZtAdSDK.getInstance().release(dBundle);
    }

    /**
     * Same test as the static isLoad, using this instance's scene values.
     */
    public boolean isLoad() {
        String cacheKey = CacheUtils.getCacheKey(scene, subScene);
        return sSuccessCacheMap.containsKey(cacheKey);
    }

    public ZtInterstitialAd show() {
        return show(null);
    }

    public ZtInterstitialAd show(ZtIntersAdShowListenerAdapter ztIntersAdShowListenerAdapter){
        // The result of showInterstitialAd is dropped, so refusal while pending is signalled only
        // through onIntersLoading.
        showInterstitialAd(scene, subScene, extra, ztIntersAdShowListenerAdapter);
        return this;
    }

    public ZtInterstitialAd(int scene, int subScene, Bundle extra) {
        this.scene = scene;
        this.subScene = subScene;
        this.extra = extra;
    }

    /**
     * Callback wrapper that keeps the shared collections in step with load results. listener may
     * be null.
     */
    public static class ZtInterstitialLoadImp implements ZtIntersAdLoadListener {
        public String cacheKey;
        public ZtInterstitialAd ztInterstitialAd;
        public ZtIntersAdLoadListener listener;

        public ZtInterstitialLoadImp(String cacheKey, ZtInterstitialAd ztInterstitialAd) {
            this.cacheKey = cacheKey;
            this.ztInterstitialAd = ztInterstitialAd;
        }

        public ZtInterstitialLoadImp(String cacheKey, ZtInterstitialAd ztInterstitialAd, ZtIntersAdLoadListener listener) {
            this.cacheKey = cacheKey;
            this.ztInterstitialAd = ztInterstitialAd;
            this.listener = listener;
        }

        @Override
        public void onIntersAdLoad() {
            sCacheMap.remove(cacheKey);
            // Stores the instance that began the load, so removeCache and release later destroy
            // with its scene and subScene.
            sSuccessCacheMap.put(cacheKey,ztInterstitialAd);
            ZtLog.log(StringDecoder.decode(LookupStrings.interstitialLoadedLog()) + sCacheMap.size());
            if(listener != null){
                listener.onIntersAdLoad();
            }
        }

        @Override
        public void onIntersAdLoadError(ZtError ztError) {
            // An error clears only the pending mark, leaving the key free for an immediate retry.
            sCacheMap.remove(cacheKey);
            if(listener != null){
                listener.onIntersAdLoadError(ztError);
            }
        }
    }

}

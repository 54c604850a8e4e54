/*
 * Builds multi-ad views for a slot id and ad count, and keeps a static cache of views that were
 * loaded ahead of time. preload merges theme settings and a preload flag into a bundle, creates a
 * view, attaches a PreLoadListener, and starts loading. On success that listener puts the view in
 * the cache under CacheUtils.getCacheKey(slotId, adCount) and trims the cache. On failure it
 * destroys the view. with() hands out and removes a cached view when one matches, and otherwise
 * builds a new, unloaded one. release destroys and empties the whole cache.
 */
package com.qihoo.news.zt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.qihoo.news.zt.ZtPreloadListener;
import com.qihoo.news.zt.base.CacheUtils;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtAdMultiViewListener;
import com.qihoo.news.zt.base.u.ZtAdUtils;
import com.qihoo.news.zt.core.ZtAdViewBase;

import app.ui.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import strings.encoded.lookup.LookupStrings;

public class ZtAdMultiView extends ZtAdViewBase {

    /**
     * Shared by every static method here. Insertion order makes the first key the oldest entry,
     * which is the one trimToSize evicts first. A view leaves the map when with() returns it or
     * when release runs.
     */
    public static LinkedHashMap<String, ZtAdMultiView> cacheMultiView = new LinkedHashMap<>();

    /**
     * The base view receives whatever ZtAdUtils.getAppContext returns for the given context, not
     * the context itself.
     */
    public ZtAdMultiView(Context context, int slotId, int adCount) {
        super(ZtAdUtils.getAppContext(context), slotId, adCount);
    }

    public static boolean isPreLoad(int slotId, int adCount) {
        // The key is built here by joining slot id, a decoded separator and ad count, while
        // preload and with use CacheUtils.getCacheKey.
        String cacheKey = slotId+ StringDecoder.decode(LookupStrings.keySeparator())+adCount;
        return cacheMultiView.containsKey(cacheKey);
    }

    public static void preload(Context context, int slotId, int adCount) {
        ZtAdMultiView.preload(context, slotId, adCount, null, null, null);
    }

    /**
     * Each non-null cached view is destroyed before the map is cleared, so no loaded view stays
     * referenced here afterwards.
     */
    public static void release() {
        for(Map.Entry<String, ZtAdMultiView> entry : cacheMultiView.entrySet()){
            ZtAdMultiView v = entry.getValue();
            if (v != null) {
                v.destroy();
            }
        }
        cacheMultiView.clear();
    }

    /**
     * Drops entries from the front of insertion order until at most 10 remain. For example, with
     * 12 entries the two oldest are removed.
     */
    public static void trimToSize() {
        while (cacheMultiView.size() > 10) {
            String key = cacheMultiView.keySet().iterator().next();
            cacheMultiView.remove(key);
        }
    }

    public static ZtAdMultiView with(Context context, int slotId, int adCount) {
        return ZtAdMultiView.with(context, slotId, adCount, null, null, null);
    }

    /**
     * The listener is stored first and then load runs; returning this lets callers chain
     * with().load(...).
     */
    public ZtAdMultiView load(ZtAdMultiViewListener l) {
        setListener(l);
        load();
        return this;
    }

    public void setListener(ZtAdMultiViewListener l) {
        this.multiViewListener = l;
    }

    public ZtAdMultiView(Context context, int slotId, int adCount, Bundle bundle) {
        super(ZtAdUtils.getAppContext(context), slotId, adCount, bundle);
    }

    public static void preload(Context context, int slotId, int adCount, ZtPreloadListener pl) {
        ZtAdMultiView.preload(context, slotId, adCount, pl, null, null);
    }

    public static ZtAdMultiView with(View view, int slotId, int adCount) {
        return ZtAdMultiView.with(view.getContext(), slotId, adCount, null, null, null);
    }

    /**
     * A cache hit reports finish at once without loading again. Otherwise the view is created with
     * the preload flag set, and only the PreLoadListener callback decides whether it enters the
     * cache.
     */
    public static void preload(Context context, int slotId, int adCount, ZtPreloadListener pl, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        String cacheKey = CacheUtils.getCacheKey(slotId, adCount);
        boolean containsKey = cacheMultiView.containsKey(cacheKey);
        String tag = LookupStrings.preloadTag();
        if (containsKey) {
            if (ZtAdSDK.DEBUG) {
                Log.d(StringDecoder.decode(tag), StringDecoder.decode(LookupStrings.preloadHitMessage()));
            }
            if (pl != null) pl.onPreloadFinish();
            return;
        }

        int maxCache = 20;
        // This fails only when the map holds more than 20 views: 21 is rejected, while 20
        // proceeds.
        if (cacheMultiView.size() > maxCache) {//缓存过多
            pl.onPreloadFail(ZtError.E_MULTI_VIEW_CACHE_ERR);
            return;
        }

        // The theme bundle is created fresh here, so no caller bundle is changed in this overload.
        Bundle envExt = ZtThemeExport.createThemeBundle(theme, export);
        envExt.putBoolean(StringDecoder.decode(LookupStrings.preloadFlagKey()), true);
        ZtAdMultiView adView = new ZtAdMultiView(context, slotId, adCount, envExt);
        // Wraps the caller's listener, which may be null, so the cache step runs before the caller
        // is told the result.
        adView.ztPreloadListener = new PreLoadListener(pl, adView, cacheKey);
        if (ZtAdSDK.DEBUG) {
            Log.d(StringDecoder.decode(tag), StringDecoder.decode(LookupStrings.preloadStartMessage()));
        }
        adView.load();
    }

    public static ZtAdMultiView with(Context context, int slotId, int adCount, Bundle bundle) {
        return ZtAdMultiView.with(context, slotId, adCount, bundle, null, null);
    }

    /**
     * Links one preloading view to its cache key. The view is cached only after a successful load,
     * and a failed view is discarded.
     */
    public static class PreLoadListener implements ZtPreloadListener {

        public ZtPreloadListener ztPreloadListener;
        public ZtAdMultiView adView;
        public String cacheKey;

        public PreLoadListener(ZtPreloadListener preloadListener, ZtAdMultiView adView, String cacheKey) {
            this.ztPreloadListener = preloadListener;
            this.adView = adView;
            this.cacheKey = cacheKey;
        }

        @Override
        public void onPreloadFinish() {
            // Putting before trimToSize makes the new view the newest entry, so the trim evicts
            // older views first. For example, with 10 cached entries, adding an eleventh removes
            // the oldest one.
            cacheMultiView.put(cacheKey, adView);
            if (ztPreloadListener != null) ztPreloadListener.onPreloadFinish();
            trimToSize();
        }

        @Override
        public void onPreloadFail(ZtError error) {
            // The view was never put in the cache, so destroying it here leaves nothing behind.
            adView.destroy();
            if (ztPreloadListener != null) ztPreloadListener.onPreloadFail(error);
        }
    }

    public static ZtAdMultiView with(Context context, int slotId, int adCount, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        return ZtAdMultiView.with(context, slotId, adCount, null, theme, export);
    }

    public static ZtAdMultiView with(View view, int slotId, int adCount, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        return ZtAdMultiView.with(view.getContext(), slotId, adCount, null, theme, export);
    }

    public static ZtAdMultiView with(View view, int slotId, int adCount, Bundle bundle, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        return ZtAdMultiView.with(view.getContext(), slotId, adCount, bundle, theme, export);
    }

    /**
     * When a cached view matches the key, it is returned as is, and bundle, theme and export are
     * ignored. remove makes sure each preloaded view is handed out at most once.
     */
    public static ZtAdMultiView with(Context context, int slotId, int adCount, Bundle bundle, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        if (!cacheMultiView.isEmpty()) {
            String cacheKey = CacheUtils.getCacheKey(slotId, adCount);
            if (cacheMultiView.containsKey(cacheKey)) {
                if (ZtAdSDK.DEBUG) {
                    String tag = LookupStrings.cachedViewTag();
                    Log.d(StringDecoder.decode(tag), StringDecoder.decode(LookupStrings.cachedViewMessage()));
                }
                return cacheMultiView.remove(cacheKey);
            }
        }
        // A non-null caller bundle is modified in place by putAll, and theme keys overwrite any
        // same-named keys already in it.
        if(bundle!=null) bundle.putAll(ZtThemeExport.createThemeBundle(theme,export));
        else bundle = ZtThemeExport.createThemeBundle(theme, export);
        return new ZtAdMultiView(context, slotId, adCount, bundle);
    }

    public static ZtAdMultiView with(View view, int slotId, int adCount, Bundle bundle) {
        return ZtAdMultiView.with(view.getContext(), slotId, adCount, bundle, null, null);
    }

    public static void preload(Context context, int slotId, int adCount, Bundle bundle) {
        ZtAdMultiView.preload(context, slotId, adCount, bundle, null, null, null);
    }

    public static void preload(Context context, int slotId, int adCount, Bundle bundle, ZtPreloadListener pl) {
        ZtAdMultiView.preload(context, slotId, adCount, bundle, pl, null, null);
    }

    /**
     * Follows the same steps as the theme-only preload, but reuses and mutates the caller's bundle
     * and sets a different looked-up flag key.
     */
    public static void preload(Context context, int slotId, int adCount, Bundle bundle, ZtPreloadListener pl, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        String cacheKey = CacheUtils.getCacheKey(slotId, adCount);
        boolean containsKey = cacheMultiView.containsKey(cacheKey);
        String tag = LookupStrings.bundlePreloadTag();
        if (containsKey) {
            if (ZtAdSDK.DEBUG) {
                Log.d(StringDecoder.decode(tag), StringDecoder.decode(LookupStrings.bundlePreloadHitMessage()));
            }
            if (pl != null) pl.onPreloadFinish();
            return;
        }

        int maxCache = 20;
        if (cacheMultiView.size() > maxCache) {//缓存过多
            pl.onPreloadFail(ZtError.E_MULTI_VIEW_CACHE_ERR);
            return;
        }

        if(bundle == null) bundle = ZtThemeExport.createThemeBundle(theme, export);
        else bundle.putAll(ZtThemeExport.createThemeBundle(theme,export));

        bundle.putBoolean(StringDecoder.decode(LookupStrings.bundlePreloadFlagKey()), true);
        ZtAdMultiView adView = new ZtAdMultiView(context, slotId, adCount, bundle);
        adView.ztPreloadListener = new PreLoadListener(pl, adView, cacheKey);
        if (ZtAdSDK.DEBUG) {
            Log.d(StringDecoder.decode(tag), StringDecoder.decode(LookupStrings.bundlePreloadStartMessage()));
        }
        adView.load();
    }

    /**
     * The base class receives 4 here, while ZtAdPortalView returns 3.
     */
    @Override
    public int getLayoutType() {
        return 4;
    }

}

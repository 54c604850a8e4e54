/*
 * Creates portal ad views for a slot id and ad count, with theme settings merged into a
 * construction bundle. It keeps no cache, so every with() call builds a new view. Results can go
 * to a listener or to an adapter, and each is stored in its own base-class field before load runs.
 */
package com.qihoo.news.zt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.qihoo.news.zt.base.l.ZtAdMultiViewAdapter;
import com.qihoo.news.zt.base.l.ZtAdMultiViewListener;
import com.qihoo.news.zt.base.u.ZtAdUtils;
import com.qihoo.news.zt.core.ZtAdViewBase;

public class ZtAdPortalView extends ZtAdViewBase {

    /**
     * The base view receives the result of ZtAdUtils.getAppContext, not the caller's context.
     */
    public ZtAdPortalView(Context context, int slotId, int adCount) {
        super(ZtAdUtils.getAppContext(context), slotId, adCount);
    }

    public static ZtAdPortalView with(Context context, int slotId, int adCount) {
        return ZtAdPortalView.with(context, slotId, adCount, null, null, null);
    }

    public ZtAdPortalView load(ZtAdMultiViewListener l) {
        setListener(l);
        load();
        return this;
    }

    /**
     * This works like load(listener) but stores an adapter. Both loads return this for chaining.
     */
    public ZtAdPortalView load(ZtAdMultiViewAdapter adapter) {
        setAdapter(adapter);
        load();
        return this;
    }

    /**
     * The adapter goes into multiViewEXListener, separate from multiViewListener, so setting one
     * leaves the other unchanged.
     */
    public void setAdapter(ZtAdMultiViewAdapter adapter) {
        this.multiViewEXListener = adapter;
    }

    public void setListener(ZtAdMultiViewListener l) {
        this.multiViewListener = l;
    }

    public ZtAdPortalView(Context context, int slotId, int adCount, Bundle bundle) {
        super(ZtAdUtils.getAppContext(context), slotId, adCount, bundle);
    }

    public static ZtAdPortalView with(Context context, int slotId, int adCount, Bundle bundle) {
        return ZtAdPortalView.with(context, slotId, adCount, bundle, null, null);
    }

    public static ZtAdPortalView with(Context context, int slotId, int adCount, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        return ZtAdPortalView.with(context, slotId, adCount, null, theme, export);
    }

    public static ZtAdPortalView with(View view, int slotId, int adCount, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        return ZtAdPortalView.with(view.getContext(), slotId, adCount, null, theme, export);
    }

    public static ZtAdPortalView with(View view, int slotId, int adCount, Bundle bundle, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        return ZtAdPortalView.with(view.getContext(), slotId, adCount, bundle, theme, export);
    }

    /**
     * A non-null bundle is mutated in place, and theme entries replace same-named keys. With a
     * null bundle, the theme bundle itself is used.
     */
    public static ZtAdPortalView with(Context context, int slotId, int adCount, Bundle bundle, ZtThemeExport.ThemeType theme, ZtThemeExport export) {
        if ( bundle == null) bundle = ZtThemeExport.createThemeBundle(theme, export);
        else bundle.putAll(ZtThemeExport.createThemeBundle(theme,export));

        return new ZtAdPortalView(context, slotId, adCount, bundle);
    }

    /**
     * This passes through the three-argument Context overload, which ends at the full overload
     * with null bundle, theme and export.
     */
    public static ZtAdPortalView with(View view, int slotId, int adCount) {
        return ZtAdPortalView.with(view.getContext(), slotId, adCount);
    }

    public static ZtAdPortalView with(View view, int slotId, int adCount, Bundle bundle) {
        return ZtAdPortalView.with(view.getContext(), slotId, adCount, bundle, null, null);
    }

    /**
     * The base class receives 3 here, unlike the 4 returned by ZtAdMultiView.
     */
    @Override
    public int getLayoutType() {
        return 3;
    }
}

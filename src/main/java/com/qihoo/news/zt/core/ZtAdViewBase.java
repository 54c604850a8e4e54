/*
 * Base FrameLayout for ad views that inflates a layout, reads an identifier from the inflated
 * view's tag, and asks the remote side to load ad data through CoreSrv.callZtBinder. Results come
 * back through ztAdAllViewListener, which records data and errors in fields and forwards them to
 * whichever single, multi, EX, install and preload listeners are set. load sends a real request
 * only when hasInvoked was false; later calls replay the stored success or error to the listeners.
 * refreshView and destroy send whatever hashCode the first load captured.
 */
package com.qihoo.news.zt.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.qihoo.news.zt.ZtPreloadListener;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.l.ZtAdAllViewListener;
import com.qihoo.news.zt.base.l.ZtAdInstallListener;
import com.qihoo.news.zt.base.l.ZtAdMultiViewEXListener;
import com.qihoo.news.zt.base.l.ZtAdMultiViewListener;
import com.qihoo.news.zt.base.l.ZtAdSingleViewEXListener;
import com.qihoo.news.zt.base.l.ZtAdSingleViewListener;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtAdViewModel;
import com.qihoo.news.zt.base.p.DispatchLoadAd;
import com.qihoo.news.zt.base.p.DispatchRefreshView;
import com.qihoo.news.zt.sdk.ZtAdSDK;

import app.ui.StringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import encoded.strings.table.Columns;

public abstract class ZtAdViewBase extends FrameLayout implements ZtAdViewModel {

    /**
     * Passed unchanged into DispatchLoadAd together with subScene and extra.
     */
    public int scene;
    public int subScene;
    public Bundle extra;

    /**
     * Last error, set locally or by the remote side; while it is non-null, a repeated load call
     * replays it to the listeners.
     */
    public ZtError currentError = null;

    /**
     * Identifier read from the inflated view's String tag and sent with load, refresh and release
     * requests.
     */
    public String hashCode;

    /**
     * Set to true by the load callbacks; a later load call then replays the result through
     * performGenericAdLoad.
     */
    public boolean dataLoadState = false;

    public ZtAdInstallListener installListener;
    public ZtAdSingleViewListener singleViewListener;
    public ZtAdMultiViewListener multiViewListener;

    public ZtAdSingleViewEXListener singleViewEXListener;
    public ZtAdMultiViewEXListener multiViewEXListener;

    public View adView;

    /**
     * One-shot listener: performAdError, performMultiLoad and performSingleLoad each clear it
     * after notifying it once.
     */
    public ZtPreloadListener ztPreloadListener;

    /**
     * Guards load so that only the first call, or the first call after performAdError resets it,
     * starts a real request.
     */
    public AtomicBoolean hasInvoked = new AtomicBoolean(false);

    public List<ZtAdDataModel> listDataModel;
    public ZtAdDataModel singleDataModel;

    /**
     * type and subType become scene and subScene; extra stays null until the four-argument
     * constructor or refreshView sets it.
     */
    public ZtAdViewBase(Context context, int type, int subType) {
        super(context);
        this.scene = type;
        this.subScene = subType;
    }

    public ZtAdViewBase(Context context, int type, int subType, Bundle extra) {
        this(context, type, subType);
        this.extra = extra;
    }

    /**
     * Sends the current hashCode, scene, subScene and extra; the replies arrive on
     * ztAdAllViewListener.
     */
    private void callRemoteLoadAd() {
        DispatchLoadAd loadData = new DispatchLoadAd(hashCode, scene, subScene, extra);
        CoreSrv.callZtBinder(loadData, ztAdAllViewListener);
    }

    private void loadAdInner() {
        // Only debug builds fail hard when the SDK is not initialized; release builds carry on.
        if (ZtAdSDK.DEBUG && !ZtAdSDK.getInstance().isInit()) {
            throw new RuntimeException(ZtError.E_NOT_INIT.getErrorMsg());
        }
        // Inflation happens only while adView is null, so a retry after an error reuses the
        // existing adView and hashCode.
        if (adView == null) {
            int layoutId = CoreLayout.getLayoutId(getLayoutType());
            // Both 0 and -1 count as no layout for this layout type; the error is reported and no
            // request is sent.
            if (layoutId == 0 || layoutId == -1) {
                ZtLog.logE(StringDecoder.decode(Columns.noLayoutIdMessage()) + layoutId);
                currentError = ZtError.E_NO_LAYOUT_ID;
                performAdError();
                return;
            }
            adView = CoreLayout.inflateView(layoutId);

            // These branches only log; the checks below turn a null view or a missing tag into a
            // reported error.
            if (adView == null) {
                ZtLog.logE(ZtError.E_LAYOUT_INFLATE_F);
            } else if (!(adView.getTag() instanceof String)) {
                //判断传值是否String
                ZtLog.logE(ZtError.E_BAD_TAG_IN_VIEW);
            } else {
                hashCode = (String) adView.getTag();
            }
        }

        if (adView == null) {
            setCurrentError(ZtError.E_LAYOUT_INFLATE_F);
            performAdError();
            return;
        }

        // Also catches a String tag that is empty, since TextUtils.isEmpty covers both null and
        // empty.
        if (TextUtils.isEmpty(hashCode)) {
            setCurrentError(ZtError.E_BAD_TAG_IN_VIEW);
            performAdError();
            return;
        }


        // adView is attached here only while the layout has no children. A view still held by
        // another parent is detached first, because addView throws for a child that already has a
        // parent.
        if (getChildCount() == 0) {
            //如果没传container过来
            Log.d(StringDecoder.decode(Columns.containerLogTag()), StringDecoder.decode(Columns.containerLogMessage()));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewParent parent = adView.getParent();
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adView);
                }
            }
            addView(adView, layoutParams);
            callRemoteLoadAd();
        } else {
            // When children already exist, adView is not attached and only the request is sent.
            callRemoteLoadAd();
        }
    }

    /**
     * Resets hasInvoked so the next load starts a fresh request. It then notifies at most one view
     * listener, checked in the order single, multi EX, multi, single EX. Finally it notifies the
     * preload listener and drops it.
     */
    private void performAdError() {
        if (ZtAdSDK.DEBUG) {
            Log.d(StringDecoder.decode(Columns.adErrorLogTag()), StringDecoder.decode(Columns.adErrorLogPrefix()) + (ztPreloadListener == null) + "");
        }
        hasInvoked.set(false);

        if (singleViewListener != null) {
            singleViewListener.onAdError(currentError);
        } else if (multiViewEXListener != null) {
            multiViewEXListener.onAdError(currentError);
        } else if (multiViewListener != null) {
            multiViewListener.onAdError(currentError);
        } else if (singleViewEXListener != null) {
            singleViewEXListener.onAdError(currentError);
        }
        if (ztPreloadListener != null) {
            ztPreloadListener.onPreloadFail(currentError);
            ztPreloadListener = null;
        }
    }

    /**
     * Replays a stored success on a repeated load call, and unlike the other perform methods it
     * leaves ztPreloadListener untouched. multiViewEXListener receives both the no-argument
     * onMultiAdLoad and the list version, and that list is still null if only the no-argument
     * callback has arrived.
     */
    private void performGenericAdLoad() {
        if (ZtAdSDK.DEBUG) {
            Log.d(StringDecoder.decode(Columns.genericLoadLogTag()), StringDecoder.decode(Columns.genericLoadLogPrefix()) + (ztPreloadListener == null) + "");
        }
        if (multiViewListener != null) {
            multiViewListener.onMultiAdLoad();
        }
        if (multiViewEXListener != null) {
            multiViewEXListener.onMultiAdLoad();
        }
        if (singleDataModel != null) {
            if (singleViewListener != null) {
                singleViewListener.onSingleAdLoad(singleDataModel);
            }
            if (singleViewEXListener != null) {
                singleViewEXListener.onSingleAdLoad(singleDataModel);
            }
        }
        if (multiViewEXListener != null) {
            multiViewEXListener.onMultiAdLoad(listDataModel);
        }
    }

    /**
     * Notifies both multi listeners without data, then finishes and clears the preload listener.
     */
    private void performMultiLoad() {
        if (ZtAdSDK.DEBUG) {
            Log.d(StringDecoder.decode(Columns.multiLoadLogTag()), StringDecoder.decode(Columns.multiLoadLogMessage()));
        }
        if (multiViewListener != null) {
            multiViewListener.onMultiAdLoad();
        }
        if (multiViewEXListener != null) {
            multiViewEXListener.onMultiAdLoad();
        }
        if (ztPreloadListener != null) {
            ztPreloadListener.onPreloadFinish();
            ztPreloadListener = null;
        }
    }

    private void performSingleLoad() {
        if (ZtAdSDK.DEBUG) {
            Log.d(StringDecoder.decode(Columns.singleLoadLogTag()), StringDecoder.decode(Columns.singleLoadLogPrefix()) + (ztPreloadListener == null) + "");
        }
        // Both single listeners get the model only when it is non-null, but the preload listener
        // below finishes either way.
        if (singleDataModel != null) {
            if (singleViewListener != null) {
                singleViewListener.onSingleAdLoad(singleDataModel);
            }
        }
        if (singleDataModel != null) {
            if (singleViewEXListener != null) {
                singleViewEXListener.onSingleAdLoad(singleDataModel);
            }
        }
        if (ztPreloadListener != null) {
            ztPreloadListener.onPreloadFinish();
            ztPreloadListener = null;
        }
    }


    /**
     * Receives replies from the remote side. Each method records state where needed and forwards
     * to the matching public listeners, skipping any that are null.
     */
    public ZtAdAllViewListener ztAdAllViewListener = new ZtAdAllViewListener() {
        @Override
        public void onSingleAdLoad(ZtAdDataModel ztAdDataModel) {
            dataLoadState = true;
            singleDataModel = ztAdDataModel;
            performSingleLoad();
        }

        @Override
        public void onMultiAdLoad(List<ZtAdDataModel> list) {
            // Stores the list for later replay but, unlike the no-argument version, notifies
            // neither multiViewListener nor the preload listener.
            listDataModel = list;
            dataLoadState = true;
            if (multiViewEXListener != null) {
                multiViewEXListener.onMultiAdLoad(list);
            }
        }

        @Override
        public void onMultiAdLoad() {
            dataLoadState = true;
            performMultiLoad();
        }

        @Override
        public void onItemClick(ZtAdDataModel ztAdDataModel) {
            if (multiViewListener != null) {
                multiViewListener.onItemClick(ztAdDataModel);
            }
            if (multiViewEXListener != null) {
                multiViewEXListener.onItemClick(ztAdDataModel);
            }
        }

        @Override
        public void onItemExposure(ZtAdDataModel ztAdDataModel) {
            if (multiViewListener != null) {
                multiViewListener.onItemExposure(ztAdDataModel);
            }
            if (multiViewEXListener != null) {
                multiViewEXListener.onItemExposure(ztAdDataModel);
            }
        }

        @Override
        public void onAdError(ZtError ztError) {
            // Storing the error first lets performAdError pass it on, and lets later load calls
            // replay it.
            currentError = ztError;
            performAdError();
        }

        @Override
        public void onAdExposure(ZtAdDataModel ztAdDataModel) {
            if (singleViewListener != null) {
                singleViewListener.onAdExposure(ztAdDataModel);
            }
            if (singleViewEXListener != null) {
                singleViewEXListener.onAdExposure(ztAdDataModel);
            }
        }

        @Override
        public void onAdClick(ZtAdDataModel ztAdDataModel) {
            if (singleViewListener != null) {
                singleViewListener.onAdClick(ztAdDataModel);
            }
            if (singleViewEXListener != null) {
                singleViewEXListener.onAdClick(ztAdDataModel);
            }
        }

        @Override
        public void onAppOpen(ZtAdDataModel ztAdDataModel) {
            if (installListener != null) {
                installListener.onAppOpen(ztAdDataModel);
            }
        }

        @Override
        public void onAppInstalled(ZtAdDataModel ztAdDataModel) {
            if (installListener != null) {
                installListener.onAppInstalled(ztAdDataModel);
            }
        }

        @Override
        public void onAppDownloaded(ZtAdDataModel ztAdDataModel) {
            if (installListener != null) {
                installListener.onAppDownloaded(ztAdDataModel);
            }
        }

        @Override
        public void onAdClose(ZtAdDataModel ztAdDataModel) {
            if (singleViewEXListener != null) {
                singleViewEXListener.onAdClose(ztAdDataModel);
            }
        }
    };


    private void setCurrentError(ZtError currentError) {
        this.currentError = currentError;
    }


    /**
     * Asks the SDK to release this view by hashCode plus a fixed type value; hashCode stays null
     * unless a load read a tag or it was set directly.
     */
    public void destroy() {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(Columns.releaseHashCodeKey()), hashCode);
        bundle.putString(StringDecoder.decode(Columns.releaseTypeKey()), StringDecoder.decode(Columns.releaseTypeValue()));
        ZtAdSDK.getInstance().release(bundle);
    }

    public ZtAdViewBase load() {
        // compareAndSet lets exactly one caller through while hasInvoked is false, even with
        // concurrent calls.
        if (hasInvoked.compareAndSet(false, true)) {
            //代码执行进入此处,证明没有调用过该方法
            //接下来执行加载数据的操作
            loadAdInner();
        } else {
            // On a repeat call, a stored success and a stored error are checked separately, so
            // both are replayed when both are set.
            if (dataLoadState) {
                performGenericAdLoad();
            }
            if (currentError != null) {
                performAdError();
            }
        }
        // Returns this so that calls can be chained.
        return this;
    }

    public void loadAd() {
        load();
    }

    public void refreshView() {
        // Puts 1001 under a decoded key into extra, creating extra if needed, so the entry stays
        // in place for later load and refresh requests.
        String defaultHeightType = Columns.refreshExtraKey();
        if (extra != null) {
            extra.putInt(StringDecoder.decode(defaultHeightType), 1001);
        } else {
            extra = new Bundle();
            extra.putInt(StringDecoder.decode(defaultHeightType), 1001);
        }
        DispatchRefreshView refreshViewData = new DispatchRefreshView(hashCode, extra);
        CoreSrv.callZtBinder(refreshViewData, ztAdAllViewListener);
    }

    public void refreshView(Bundle extra) {
        // Only a null argument gets the 1001 entry; a non-null Bundle replaces extra and is sent
        // exactly as given.
        if (extra == null) {
            extra = new Bundle();
            String defaultHeightType = StringDecoder.decode(Columns.refreshDefaultExtraKey());
            extra.putInt(defaultHeightType, 1001);
        }
        this.extra = extra;
        DispatchRefreshView refreshViewData = new DispatchRefreshView(hashCode, this.extra);
        CoreSrv.callZtBinder(refreshViewData, ztAdAllViewListener);
    }
}

/*
 * Bridges ad-event listeners and IZtCallback binder objects in both directions. unWrapListener
 * takes an IZtCallback and returns one object that implements every listener interface. Each
 * listener method packs its arguments into a matching callback object and passes it, with the
 * captured binder, to CoreCallbackSrv.callback. wrapListener does the reverse: it returns an
 * IZtCallback.Stub whose callback(methodId, Bundle) looks up the DispatchMethod for the id, lets
 * its Parser rebuild a Callbackable from the Bundle, attaches the wrapped listener and fires it.
 * Neither direction keeps state beyond the captured binder or listener, and both return null for a
 * null argument.
 */
package com.qihoo.news.zt.core;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.i.Callbackable;
import com.qihoo.news.zt.base.i.Parser;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.l.ZtAdAllViewListener;
import com.qihoo.news.zt.base.l.ZtCpmDataListener;
import com.qihoo.news.zt.base.l.ZtCpmMultiDataListener;
import com.qihoo.news.zt.base.l.ZtFinishPageLoadListener;
import com.qihoo.news.zt.base.l.ZtFinishPageShowListener;
import com.qihoo.news.zt.base.l.ZtFullScreenLoadListener;
import com.qihoo.news.zt.base.l.ZtFullScreenShowExListener;
import com.qihoo.news.zt.base.l.ZtFullScreenShowListener;
import com.qihoo.news.zt.base.l.ZtInitListener;
import com.qihoo.news.zt.base.l.ZtIntersAdLoadListener;
import com.qihoo.news.zt.base.l.ZtIntersAdShowListener;
import com.qihoo.news.zt.base.l.ZtLayoutIdListener;
import com.qihoo.news.zt.base.l.ZtRewardVideoLoadListener;
import com.qihoo.news.zt.base.l.ZtRewardVideoShowExListener;
import com.qihoo.news.zt.base.l.ZtRewardVideoShowListener;
import com.qihoo.news.zt.base.l.ZtSplashViewListener;
import com.qihoo.news.zt.base.m.ZtAdDataModel;
import com.qihoo.news.zt.base.m.ZtCpmData;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;
import com.qihoo.news.zt.base.p.CallBackFinishPageError;
import com.qihoo.news.zt.base.p.CallBackFinishPageLoad;
import com.qihoo.news.zt.base.p.CallBackFinishPageShow;
import com.qihoo.news.zt.base.p.CallBackFullScreenClick;
import com.qihoo.news.zt.base.p.CallBackFullScreenClose;
import com.qihoo.news.zt.base.p.CallBackFullScreenCloseV2;
import com.qihoo.news.zt.base.p.CallBackFullScreenError;
import com.qihoo.news.zt.base.p.CallBackFullScreenFinish;
import com.qihoo.news.zt.base.p.CallBackFullScreenLoad;
import com.qihoo.news.zt.base.p.CallBackFullScreenShow;
import com.qihoo.news.zt.base.p.CallBackFullScreenShowError;
import com.qihoo.news.zt.base.p.CallBackFullScreenSkip;
import com.qihoo.news.zt.base.p.CallBackIntersClick;
import com.qihoo.news.zt.base.p.CallBackIntersClose;
import com.qihoo.news.zt.base.p.CallBackIntersLoad;
import com.qihoo.news.zt.base.p.CallBackIntersLoadError;
import com.qihoo.news.zt.base.p.CallBackIntersPlayFinish;
import com.qihoo.news.zt.base.p.CallBackIntersShow;
import com.qihoo.news.zt.base.p.CallBackIntersShowError;
import com.qihoo.news.zt.base.p.CallbackOnAdClick;
import com.qihoo.news.zt.base.p.CallbackOnAdClose;
import com.qihoo.news.zt.base.p.CallbackOnAdError;
import com.qihoo.news.zt.base.p.CallbackOnAdExposure;
import com.qihoo.news.zt.base.p.CallbackOnAppDownloaded;
import com.qihoo.news.zt.base.p.CallbackOnAppInstalled;
import com.qihoo.news.zt.base.p.CallbackOnAppOpen;
import com.qihoo.news.zt.base.p.CallbackOnDataError;
import com.qihoo.news.zt.base.p.CallbackOnDataLoad;
import com.qihoo.news.zt.base.p.CallbackOnInited;
import com.qihoo.news.zt.base.p.CallbackOnItemClick;
import com.qihoo.news.zt.base.p.CallbackOnItemExposure;
import com.qihoo.news.zt.base.p.CallbackOnLayoutId;
import com.qihoo.news.zt.base.p.CallbackOnMultiAdLoad;
import com.qihoo.news.zt.base.p.CallbackOnMultiAdLoadV2;
import com.qihoo.news.zt.base.p.CallbackOnMultiDataError;
import com.qihoo.news.zt.base.p.CallbackOnMultiDataLoad;
import com.qihoo.news.zt.base.p.CallbackOnRewardVideoClick;
import com.qihoo.news.zt.base.p.CallbackOnRewardVideoError;
import com.qihoo.news.zt.base.p.CallbackOnRewardVideoLoad;
import com.qihoo.news.zt.base.p.CallbackOnRewardVideoReward;
import com.qihoo.news.zt.base.p.CallbackOnRewardVideoRewardV2;
import com.qihoo.news.zt.base.p.CallbackOnRewardVideoShow;
import com.qihoo.news.zt.base.p.CallbackOnSingleAdLoad;
import com.qihoo.news.zt.base.p.CallbackOnSplashClick;
import com.qihoo.news.zt.base.p.CallbackOnSplashEnd;
import com.qihoo.news.zt.base.p.CallbackOnSplashError;
import com.qihoo.news.zt.base.p.CallbackOnSplashImageReady;
import com.qihoo.news.zt.base.p.CallbackOnSplashLoad;
import com.qihoo.news.zt.base.p.CallbackOnSplashSkip;

import app.ui.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import encoded.strings.table.StringTable;

/**
 * Holds only static factories and one nested type; there is no instance state to set up or share.
 */
public class CoreWrapper {

    /**
     * One type combines all the listener interfaces so that a single anonymous instance from
     * unWrapListener can be registered for any ad format. Being abstract, it forces the anonymous
     * subclass to supply every interface method, so adding an interface here means adding its
     * methods below.
     */
    public static abstract class WrappedViewShowListener implements ZtFullScreenShowExListener
            , ZtRewardVideoShowExListener, ZtRewardVideoShowListener, ZtRewardVideoLoadListener
            , ZtCpmMultiDataListener, ZtCpmDataListener, ZtAdAllViewListener, ZtSplashViewListener
            , ZtLayoutIdListener , ZtInitListener,  ZtFullScreenLoadListener, ZtFullScreenShowListener
            , ZtIntersAdLoadListener, ZtIntersAdShowListener, ZtFinishPageLoadListener, ZtFinishPageShowListener {
        /**
         * The private constructor means only code nested in CoreWrapper, such as the anonymous
         * subclass in unWrapListener, can create instances.
         */
        private WrappedViewShowListener() {}
    }

    public static Wrappable unWrapListener(final IZtCallback binder) {
        // The log line is written on every call, before the null check, so it also appears when
        // binder is null.
        ZtLog.log(StringDecoder.decode(StringTable.unwrapListenerLog()));
        // A null binder yields a null listener rather than one whose forwards would have no
        // target, so callers must check the result before registering it.
        if (binder == null) {
            return null;
        }
        // Every method below follows one pattern: build the callback object for the event, copy
        // the arguments into it, and pass it with the captured binder to CoreCallbackSrv.callback.
        // None of them keeps state, so the same instance can receive events from several ad
        // formats at once.
        return new WrappedViewShowListener() {
            @Override
            public void onSplashLoad(boolean successful) {
                CallbackOnSplashLoad callback = new CallbackOnSplashLoad(successful);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onSplashError(ZtError error) {
                // Unlike the other error forwards, this one carries only the numeric code from
                // error.getErrorCode(). So error must be non-null here, and any other ZtError
                // detail is not passed on.
                CallbackOnSplashError callback = new CallbackOnSplashError(error.getErrorCode());
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onSplashSkip() {
                CallbackOnSplashSkip callback = new CallbackOnSplashSkip();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onSplashClick() {
                CallbackOnSplashClick callback = new CallbackOnSplashClick();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onSplashEnd(int what) {
                CallbackOnSplashEnd callback = new CallbackOnSplashEnd(what);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onSplashImageReady() {
                CallbackOnSplashImageReady callback = new CallbackOnSplashImageReady();
                CoreCallbackSrv.callback(binder, callback);
            }


            @Override
            public void onIntersAdLoadError(ZtError error) {
                // Interstitial errors pass the whole ZtError, unlike the splash error above, which
                // keeps only the code.
                CallBackIntersLoadError callback = new CallBackIntersLoadError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onIntersAdLoad() {
                CallBackIntersLoad callback = new CallBackIntersLoad();
                CoreCallbackSrv.callback(binder, callback);
            }

            // The overloads with and without ZtAdDataModel map to the same CallBackIntersShow
            // class and differ only in the constructor used. The same holds for the click and
            // play-finish pairs below.
            @Override
            public void onIntersAdShow(ZtAdDataModel data) {
                CallBackIntersShow callback = new CallBackIntersShow(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onIntersAdShow() {
                CallBackIntersShow callback = new CallBackIntersShow();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onIntersAdShowError(ZtError error) {
                CallBackIntersShowError callback = new CallBackIntersShowError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onIntersAdClick(ZtAdDataModel data) {
                CallBackIntersClick callback = new CallBackIntersClick(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onIntersAdClick() {
                CallBackIntersClick callback = new CallBackIntersClick();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onIntersAdPlayFinish(ZtAdDataModel data) {
                CallBackIntersPlayFinish callback = new CallBackIntersPlayFinish(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onIntersAdPlayFinish() {
                CallBackIntersPlayFinish callback = new CallBackIntersPlayFinish();
                CoreCallbackSrv.callback(binder, callback);
            }

            // Within this class, interstitial close is forwarded only in this data-carrying form.
            @Override
            public void onIntersAdClose(ZtAdDataModel data) {
                CallBackIntersClose callback = new CallBackIntersClose(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onRewardVideoLoad() {
                CallbackOnRewardVideoLoad callback = new CallbackOnRewardVideoLoad();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onRewardVideoError(ZtError error) {
                CallbackOnRewardVideoError callback = new CallbackOnRewardVideoError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onRewardVideoClick() {
                CallbackOnRewardVideoClick callback = new CallbackOnRewardVideoClick();
                CoreCallbackSrv.callback(binder, callback);
            }

            // Uses the same callback class as the no-argument click, adding the completeVideo flag
            // and the ad data.
            @Override
            public void onRewardVideoClick(boolean completeVideo, ZtAdDataModel data) {
                CallbackOnRewardVideoClick callback = new CallbackOnRewardVideoClick(completeVideo, data);
                CoreCallbackSrv.callback(binder, callback);
            }

            // The no-argument reward uses CallbackOnRewardVideoReward, while both data-carrying
            // overloads below use CallbackOnRewardVideoRewardV2.
            @Override
            public void onRewardVideoReward() {
                CallbackOnRewardVideoReward callback = new CallbackOnRewardVideoReward();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onRewardVideoReward(ZtAdDataModel data) {
                // With no showEnd argument, showEnd is set to true, so this call is delivered
                // exactly like onRewardVideoReward(true, data).
                CallbackOnRewardVideoRewardV2 callback = new CallbackOnRewardVideoRewardV2(true, data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onRewardVideoReward(boolean showEnd, ZtAdDataModel data) {
                CallbackOnRewardVideoRewardV2 callback = new CallbackOnRewardVideoRewardV2(showEnd, data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onRewardVideoShow() {
                CallbackOnRewardVideoShow callback = new CallbackOnRewardVideoShow();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onRewardVideoShow(boolean showEnd, ZtAdDataModel data) {
                // Show keeps one callback class for both overloads, unlike reward, which switches
                // class when data is present.
                CallbackOnRewardVideoShow callback = new CallbackOnRewardVideoShow(showEnd, data);
                CoreCallbackSrv.callback(binder, callback);
            }


            // The list form goes out as CallbackOnMultiAdLoadV2 and the empty form as
            // CallbackOnMultiAdLoad. These are two separate callback types, not one type with
            // optional data.
            @Override
            public void onMultiAdLoad(List<ZtAdDataModel> data) {
                CallbackOnMultiAdLoadV2 callback = new CallbackOnMultiAdLoadV2(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onMultiAdLoad() {
                CallbackOnMultiAdLoad callback = new CallbackOnMultiAdLoad();
                CoreCallbackSrv.callback(binder, callback);
            }


            @Override
            public void onSingleAdLoad(ZtAdDataModel data) {
                // A single loaded ad is forwarded with its data model; the item and ad exposure
                // and click events below follow the same one-model pattern.
                CallbackOnSingleAdLoad callback = new CallbackOnSingleAdLoad(data);
                CoreCallbackSrv.callback(binder, callback);
            }
            
            @Override
            public void onItemExposure(ZtAdDataModel data) {
                CallbackOnItemExposure callback = new CallbackOnItemExposure(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onItemClick(ZtAdDataModel data) {
                CallbackOnItemClick callback = new CallbackOnItemClick(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onAdExposure(ZtAdDataModel data) {
                CallbackOnAdExposure callback = new CallbackOnAdExposure(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onAdClick(ZtAdDataModel data) {
                CallbackOnAdClick callback = new CallbackOnAdClick(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onAdError(ZtError error) {
                CallbackOnAdError callback = new CallbackOnAdError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onAdClose(ZtAdDataModel data) {
                CallbackOnAdClose callback = new CallbackOnAdClose(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            // The app download, install and open events each carry the ad's data model so the
            // receiver can tell which ad they belong to.
            @Override
            public void onAppDownloaded(ZtAdDataModel data) {
                CallbackOnAppDownloaded callback = new CallbackOnAppDownloaded(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onAppInstalled(ZtAdDataModel data) {
                CallbackOnAppInstalled callback = new CallbackOnAppInstalled(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onAppOpen(ZtAdDataModel data) {
                CallbackOnAppOpen callback = new CallbackOnAppOpen(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onLayoutId(int what) {
                // The int is forwarded unchanged; this class does not read or check its value.
                CallbackOnLayoutId callback = new CallbackOnLayoutId(what);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onMultiDataLoad(ArrayList<ZtCpmDataModel> data) {
                // The models are turned into a list of JSON strings before packing, so the
                // receiving side gets strings, not ZtCpmDataModel objects. onDataLoad below, by
                // contrast, passes its single model unchanged.
                ArrayList<String> datas = ZtCpmData.toJsonStringList(data);
                CallbackOnMultiDataLoad callback = new CallbackOnMultiDataLoad(datas);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onMultiDataError(ZtError error) {
                CallbackOnMultiDataError callback = new CallbackOnMultiDataError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onDataLoad(ZtCpmDataModel data) {
                CallbackOnDataLoad callback = new CallbackOnDataLoad(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onDataError(ZtError error) {
                CallbackOnDataError callback = new CallbackOnDataError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onInited() {
                // Init completion carries no data, only the event itself.
                CallbackOnInited callback = new CallbackOnInited();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFullScreenLoad() {
                CallBackFullScreenLoad callback = new CallBackFullScreenLoad();
                CoreCallbackSrv.callback(binder, callback);
            }


            // Load-time full-screen failure is packed as CallBackFullScreenError, separate from
            // show-time failure in onFSError.
            @Override
            public void onFullScreenError(ZtError error) {
                CallBackFullScreenError callback = new CallBackFullScreenError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSShow(ZtAdDataModel data) {
                CallBackFullScreenShow callback = new CallBackFullScreenShow(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSShow() {
                CallBackFullScreenShow callback = new CallBackFullScreenShow();
                CoreCallbackSrv.callback(binder, callback);
            }

            // Although its name looks parallel to onFullScreenError, this uses
            // CallBackFullScreenShowError, so load and show failures reach the receiver as
            // different callback types.
            @Override
            public void onFSError(ZtError error) {
                CallBackFullScreenShowError callback = new CallBackFullScreenShowError(error);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSClick(ZtAdDataModel data) {
                CallBackFullScreenClick callback = new CallBackFullScreenClick(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSClick() {
                CallBackFullScreenClick callback = new CallBackFullScreenClick();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSPlayFinish(ZtAdDataModel data) {
                CallBackFullScreenFinish callback = new CallBackFullScreenFinish(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSPlayFinish() {
                CallBackFullScreenFinish callback = new CallBackFullScreenFinish();
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSSkip(ZtAdDataModel data) {
                CallBackFullScreenSkip callback = new CallBackFullScreenSkip(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSSkip() {
                CallBackFullScreenSkip callback = new CallBackFullScreenSkip();
                CoreCallbackSrv.callback(binder, callback);
            }

            // Close is the one full-screen pair that splits into two classes: the data form uses
            // CallBackFullScreenCloseV2 and the empty form uses CallBackFullScreenClose.
            @Override
            public void onFSClose(ZtAdDataModel data) {
                CallBackFullScreenCloseV2 callback = new CallBackFullScreenCloseV2(data);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFSClose() {
                CallBackFullScreenClose callback = new CallBackFullScreenClose();
                CoreCallbackSrv.callback(binder, callback);
            }

            // The three finish-page variants share CallBackFinishPageLoad, CallBackFinishPageShow
            // and CallBackFinishPageError and are told apart only by an int tag. Load and show use
            // 1 for FP, 2 for MidFP and 3 for FResultP. Errors run from 1 to 6 in load/show pairs;
            // for example, MidFP show error is 4. The receiving side must use the same numbers.
            @Override
            public void onFPAdLoad(ArrayList<ZtAdDataModel> list) {
                CallBackFinishPageLoad callback = new CallBackFinishPageLoad(list);
                callback.setLoadType(1);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFPAdLoadError(ZtError error) {
                CallBackFinishPageError callback = new CallBackFinishPageError(error);
                // FP load error is tag 1 of the six error tags.
                callback.setErrorType(1);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFPAdShow(ArrayList<ZtAdDataModel> list) {
                CallBackFinishPageShow callback = new CallBackFinishPageShow(list);
                callback.setShowType(1);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFPAdShowError(ZtError error) {
                CallBackFinishPageError callback = new CallBackFinishPageError(error);
                // FP show error follows as 2, so each variant's load error is odd and its show
                // error is the next even number.
                callback.setErrorType(2);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onMidFPAdLoad(ArrayList<ZtAdDataModel> list) {
                CallBackFinishPageLoad callback = new CallBackFinishPageLoad(list);
                // Tag 2 marks the MidFP variant for both load and show.
                callback.setLoadType(2);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onMidFPAdLoadError(ZtError error) {
                CallBackFinishPageError callback = new CallBackFinishPageError(error);
                // MidFP errors take 3 for load and 4 for show.
                callback.setErrorType(3);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onMidFPAdShow(ArrayList<ZtAdDataModel> list) {
                CallBackFinishPageShow callback = new CallBackFinishPageShow(list);
                callback.setShowType(2);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onMidFPAdShowError(ZtError error) {
                CallBackFinishPageError callback = new CallBackFinishPageError(error);
                callback.setErrorType(4);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFResultPAdLoad(ArrayList<ZtAdDataModel> list) {
                CallBackFinishPageLoad callback = new CallBackFinishPageLoad(list);
                // Tag 3 marks the FResultP variant for both load and show.
                callback.setLoadType(3);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFResultPAdLoadError(ZtError error) {
                CallBackFinishPageError callback = new CallBackFinishPageError(error);
                // FResultP errors take 5 for load and 6 for show, the last of the error tags.
                callback.setErrorType(5);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFResultPAdShow(ArrayList<ZtAdDataModel> list) {
                CallBackFinishPageShow callback = new CallBackFinishPageShow(list);
                callback.setShowType(3);
                CoreCallbackSrv.callback(binder, callback);
            }

            @Override
            public void onFResultPAdShowError(ZtError error) {
                CallBackFinishPageError callback = new CallBackFinishPageError(error);
                callback.setErrorType(6);
                CoreCallbackSrv.callback(binder, callback);
            }

        };
    }


    /**
     * Builds the receiving side for events. The returned Stub can be handed out as an IZtCallback,
     * and each incoming callback is turned back into a call on listBean through the Callbackable
     * it parses.
     */
    public static IZtCallback.Stub wrapListener(final Wrappable listBean) {
        ZtLog.log(StringDecoder.decode(StringTable.wrapListenerLog()));
        // A null listener yields no stub, so nothing is created to receive events and the caller
        // gets null.
        if (listBean == null) {
            return null;
        }
        return new IZtCallback.Stub() {

            @Override
            public void callback(int methodId, Bundle params) {
                ZtLog.log(StringDecoder.decode(StringTable.callbackLog()));
                // The id is resolved to a DispatchMethod whose Parser reads that event's Bundle.
                DispatchMethod method = DispatchMethod.getMethodWithId(methodId);
                Parser parser = method.getParser();
                // An event whose method has no parser is dropped without reaching listBean.
                if (parser == null) {
                    return;
                }
                // The lookup is repeated only to add the resolved method to the log line.
                ZtLog.log(StringDecoder.decode(StringTable.parserFoundLog()), DispatchMethod.getMethodWithId(methodId));
                Callbackable callbackable = parser.parseCallback(params);
                // If the parser cannot build a Callbackable from params, the event is dropped
                // without reaching listBean.
                if (callbackable == null) {
                    return;
                }
                // The listener is attached first and the event fired second, so that the parsed
                // object has listBean to deliver to when callback() runs.
                callbackable.setWrappableCallback(listBean);
                callbackable.callback();
            }
        };
    }
}

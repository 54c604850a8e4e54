/*
 * Maps every binder method to a numeric id and, for events coming back, to the Parser that
 * rebuilds the event object from its Bundle. Request ids run from 1 to 15 with a null parser.
 * Callback ids run from 101 to 149, and each uses its callback class's Bundle constructor as the
 * Parser. A receiver looks up the entry with getMethodWithId and, when the parser is non-null,
 * calls parseCallback to get a Callbackable to replay. All ids are distinct, so a lookup finds at
 * most one entry.
 */
package com.qihoo.news.zt.base;

import com.qihoo.news.zt.base.i.Parser;
import com.qihoo.news.zt.base.p.*;

/**
 * The methods of the ad binder, by id: requests (1 on) have no parser; events back (101 on) are
 * parsed into their callback class.
 */
public enum DispatchMethod {
    /**
     * Request entries carry a null parser, so code that parses must check getParser() for null
     * first.
     */
    DISPATCH_INIT(1, null),
    DISPATCH_UPDATE_INIT_PARAMS(2, null),
    DISPATCH_RELEASE(3, null),
    DISPATCH_GET_LAYOUT_ID(4, null),
    DISPATCH_LOAD_AD(5, null),
    DISPATCH_REFRESH_VIEW(6, null),
    DISPATCH_REQUEST_CPM_DATA(7, null),
    DISPATCH_REQUEST_CPM_MULTI_DATA(8, null),
    DISPATCH_ON_CPM_DATA_CLICK(9, null),
    DISPATCH_ON_CPM_DATA_PV(10, null),
    DISPATCH_LOAD_INTERSTITIAL_AD(11, null),
    DISPATCH_SHOW_INTERSTITIAL_AD(12, null),
    DISPATCH_LOAD_FULL_SCREEN_VIDEO(13, null),
    DISPATCH_SHOW_FULL_SCREEN_VIDEO_V2(14, null),
    DISPATCH_LOAD_SPLASH(15, null),
    /**
     * Constructor references such as CallbackOnSplashLoad::new satisfy Parser because each class
     * takes a Bundle and yields a Callbackable.
     */
    CALLBACK_ON_SPLASH_LOAD(101, CallbackOnSplashLoad::new),
    CALLBACK_ON_SPLASH_ERROR(102, CallbackOnSplashError::new),
    CALLBACK_ON_SPLASH_SKIP(103, CallbackOnSplashSkip::new),
    CALLBACK_ON_SPLASH_CLICK(104, CallbackOnSplashClick::new),
    CALLBACK_ON_SPLASH_END(105, CallbackOnSplashEnd::new),
    CALLBACK_ON_SPLASH_IMAGE_READY(106, CallbackOnSplashImageReady::new),
    CALL_BACK_INTERS_LOAD_ERROR(107, CallBackIntersLoadError::new),
    CALL_BACK_INTERS_LOAD(108, CallBackIntersLoad::new),
    CALL_BACK_INTERS_SHOW(109, CallBackIntersShow::new),
    CALL_BACK_INTERS_SHOW_ERROR(110, CallBackIntersShowError::new),
    CALL_BACK_INTERS_CLICK(111, CallBackIntersClick::new),
    CALL_BACK_INTERS_PLAY_FINISH(112, CallBackIntersPlayFinish::new),
    CALL_BACK_INTERS_CLOSE(113, CallBackIntersClose::new),
    CALLBACK_ON_REWARD_VIDEO_LOAD(114, CallbackOnRewardVideoLoad::new),
    CALLBACK_ON_REWARD_VIDEO_ERROR(115, CallbackOnRewardVideoError::new),
    CALLBACK_ON_REWARD_VIDEO_CLICK(116, CallbackOnRewardVideoClick::new),
    CALLBACK_ON_REWARD_VIDEO_REWARD(117, CallbackOnRewardVideoReward::new),
    CALLBACK_ON_REWARD_VIDEO_REWARD_V2(118, CallbackOnRewardVideoRewardV2::new),
    CALLBACK_ON_REWARD_VIDEO_SHOW(119, CallbackOnRewardVideoShow::new),
    CALLBACK_ON_MULTI_AD_LOAD_V2(120, CallbackOnMultiAdLoadV2::new),
    CALLBACK_ON_MULTI_AD_LOAD(121, CallbackOnMultiAdLoad::new),
    CALLBACK_ON_SINGLE_AD_LOAD(122, CallbackOnSingleAdLoad::new),
    CALLBACK_ON_ITEM_EXPOSURE(123, CallbackOnItemExposure::new),
    CALLBACK_ON_ITEM_CLICK(124, CallbackOnItemClick::new),
    CALLBACK_ON_AD_EXPOSURE(125, CallbackOnAdExposure::new),
    CALLBACK_ON_AD_CLICK(126, CallbackOnAdClick::new),
    CALLBACK_ON_AD_ERROR(127, CallbackOnAdError::new),
    CALLBACK_ON_AD_CLOSE(128, CallbackOnAdClose::new),
    CALLBACK_ON_APP_DOWNLOADED(129, CallbackOnAppDownloaded::new),
    CALLBACK_ON_APP_INSTALLED(130, CallbackOnAppInstalled::new),
    CALLBACK_ON_APP_OPEN(131, CallbackOnAppOpen::new),
    CALLBACK_ON_LAYOUT_ID(132, CallbackOnLayoutId::new),
    CALLBACK_ON_MULTI_DATA_LOAD(133, CallbackOnMultiDataLoad::new),
    CALLBACK_ON_MULTI_DATA_ERROR(134, CallbackOnMultiDataError::new),
    CALLBACK_ON_DATA_LOAD(135, CallbackOnDataLoad::new),
    CALLBACK_ON_DATA_ERROR(136, CallbackOnDataError::new),
    CALLBACK_ON_INITED(137, CallbackOnInited::new),
    CALL_BACK_FULL_SCREEN_LOAD(138, CallBackFullScreenLoad::new),
    CALL_BACK_FULL_SCREEN_ERROR(139, CallBackFullScreenError::new),
    CALL_BACK_FULL_SCREEN_SHOW(140, CallBackFullScreenShow::new),
    CALL_BACK_FULL_SCREEN_SHOW_ERROR(141, CallBackFullScreenShowError::new),
    CALL_BACK_FULL_SCREEN_CLICK(142, CallBackFullScreenClick::new),
    CALL_BACK_FULL_SCREEN_FINISH(143, CallBackFullScreenFinish::new),
    CALL_BACK_FULL_SCREEN_SKIP(144, CallBackFullScreenSkip::new),
    CALL_BACK_FULL_SCREEN_CLOSE_V2(145, CallBackFullScreenCloseV2::new),
    CALL_BACK_FULL_SCREEN_CLOSE(146, CallBackFullScreenClose::new),
    CALL_BACK_FINISH_PAGE_LOAD(147, CallBackFinishPageLoad::new),
    CALL_BACK_FINISH_PAGE_SHOW(148, CallBackFinishPageShow::new),
    CALL_BACK_FINISH_PAGE_ERROR(149, CallBackFinishPageError::new);
    /**
     * The value sent across the binder to name the method; getDispathId returns it unchanged.
     */
    public final int id;
    /**
     * Null for the request entries 1 to 15 and non-null for every callback entry 101 to 149.
     */
    public final Parser parser;

    DispatchMethod(int id, Parser parser) {
        this.id = id;
        this.parser = parser;
    }

    public int getDispathId() {
        return id;
    }

    public Parser getParser() {
        return parser;
    }

    /**
     * A linear scan over values(), so its cost grows with the number of entries. An id with no
     * entry, such as 16 or 100, yields null, which callers must handle.
     */
    public static DispatchMethod getMethodWithId(int id) {
        for (DispatchMethod method : values()) {
            if (method.id == id) {
                return method;
            }
        }
        return null;
    }
}

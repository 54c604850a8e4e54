/*
 * Requests multiple CPM data items; putScene stores count under KEY_SCENE and type under
 * KEY_SUB_SCENE, with a null extra.
 */
package com.qihoo.news.zt.base.p;

import com.qihoo.news.zt.base.DispatchMethod;

/** The RequestCpmMultiData request sent to the ad plugin. */
public class DispatchRequestCpmMultiData extends ZtCallback {
    public DispatchRequestCpmMultiData(int count, int type) {
        super(DispatchMethod.DISPATCH_REQUEST_CPM_MULTI_DATA);
        putScene(count, type, null);
    }
}

/*
 * Requests CPM data by reusing putScene: count lands under KEY_SCENE and type under KEY_SUB_SCENE,
 * so (3, 1) gives scene 3 and subScene 1.
 */
package com.qihoo.news.zt.base.p;

import com.qihoo.news.zt.base.DispatchMethod;

/** The RequestCpmData request sent to the ad plugin. */
public class DispatchRequestCpmData extends ZtCallback {
    public DispatchRequestCpmData(int count, int type) {
        super(DispatchMethod.DISPATCH_REQUEST_CPM_DATA);
        putScene(count, type, null);
    }
}

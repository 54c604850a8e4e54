/*
 * Asks the plugin for a layout id, sending the given zid as an int under KEY_ZID in a fresh
 * Bundle.
 */
package com.qihoo.news.zt.base.p;

import com.qihoo.news.zt.base.DispatchMethod;

/** The GetLayoutId request sent to the ad plugin. */
public class DispatchGetLayoutId extends ZtCallback {
    public DispatchGetLayoutId(int zid) {
        super(DispatchMethod.DISPATCH_GET_LAYOUT_ID);
        bundle.putInt(KEY_ZID, zid);
    }
}

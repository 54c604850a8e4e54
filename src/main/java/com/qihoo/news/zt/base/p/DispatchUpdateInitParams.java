/*
 * Sends updated init parameters as a copy of params' entries; a null params sends an empty Bundle.
 */
package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;

/** The UpdateInitParams request sent to the ad plugin. */
public class DispatchUpdateInitParams extends ZtCallback {
    public DispatchUpdateInitParams(Bundle params) {
        super(DispatchMethod.DISPATCH_UPDATE_INIT_PARAMS);
        bundle.putAll(params == null ? new Bundle() : params);
    }
}

/*
 * Sends the release request with a copy of params' entries, or with an empty Bundle when params is
 * null.
 */
package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;

/** The Release request sent to the ad plugin. */
public class DispatchRelease extends ZtCallback {
    public DispatchRelease(Bundle params) {
        super(DispatchMethod.DISPATCH_RELEASE);
        bundle.putAll(params == null ? new Bundle() : params);
    }
}

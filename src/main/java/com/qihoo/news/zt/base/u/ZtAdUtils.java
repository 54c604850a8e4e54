/*
 * Holds one static helper that swaps a context for its application context when one exists.
 */
package com.qihoo.news.zt.base.u;

import android.content.Context;

/** Small helpers of the ad SDK. */
public class ZtAdUtils {
    /** The application context, so that a cached ad view holds no activity. */
    public static Context getAppContext(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

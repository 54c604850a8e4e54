/*
 * Passes the intent's extras unchanged, null included, to ZtAdSDK.release; the intent's action is
 * not checked here.
 */
package com.qihoo.news.zt.base.r;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qihoo.news.zt.sdk.ZtAdSDK;

/** Hears the app's ad-filter broadcast and has the plugin release the ads its extras name. */
public class FilterAdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ZtAdSDK.getInstance().release(intent.getExtras());
    }
}

/*
 * Delivers a Dispatchable's dispatch id and bundle to an IZtCallback. callback logs the method
 * name and bundle first, then hands the binder call to ZtTask.post as a Runnable.
 */
package com.qihoo.news.zt.core;

import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.ZtTask;
import com.qihoo.news.zt.base.i.Dispatchable;

import app.ui.StringDecoder;

import encoded.strings.pool.LookupStrings;

public class CoreCallbackSrv {

	public static void callback(final IZtCallback binder, final Dispatchable dispatchable) {
        ZtLog.log(StringDecoder.decode(LookupStrings.callbackLogFormat()), dispatchable.getDispatchMethod().name(), StringDecoder.decode(LookupStrings.callbackBundleLabel())+dispatchable.getBundle());
        ZtTask.post(new Runnable() {
            @Override
            public void run() {
                // Any exception from the binder callback, remote failures included, is logged with
                // its stack trace here, so it does not leave the Runnable.
                try {
                    binder.callback(dispatchable.getDispatchMethod().getDispathId(), dispatchable.getBundle());
                } catch (Exception e) {
                    ZtLog.logE(StringDecoder.decode(LookupStrings.callbackErrorLog()), e);
                    ZtLog.printStackTrace(e);
                }
            }
        });
    }
}

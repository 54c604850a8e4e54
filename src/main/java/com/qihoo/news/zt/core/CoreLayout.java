/*
 * Resolves a layout id through the remote binder and inflates it with a plugin's context.
 * getLayoutId turns the listener reply from CoreSrv.callZtBinder into a blocking result by pairing
 * an AtomicInteger with a one-count latch. inflateView builds the view from an id using the
 * LayoutInflater of the context that CoreSrv.queryPluginContext returns.
 */
package com.qihoo.news.zt.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.ZtLog;
import com.qihoo.news.zt.base.l.ZtLayoutIdListener;
import com.qihoo.news.zt.base.p.DispatchGetLayoutId;

import app.ui.StringDecoder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import encoded.strings.pool.LookupStrings;

public class CoreLayout {

	public static int getLayoutId(int zid){
        ZtLog.log(StringDecoder.decode(LookupStrings.layoutIdRequestLog()), zid);
        // -1 doubles as the failure value, returned when the call fails or when the listener has
        // not answered by the time the wait ends.
        final AtomicInteger layoutIdContain = new AtomicInteger(-1);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        ZtError error = CoreSrv.callZtBinder(new DispatchGetLayoutId(zid),new ZtLayoutIdListener(){
            @Override
            public void onLayoutId(int layoutId) {
                layoutIdContain.set(layoutId);
                countDownLatch.countDown();
            }
        });
        // Any non-SUCCESS status, such as E_NO_BINDER, returns -1 at once without waiting on the
        // latch.
        if(error!=ZtError.SUCCESS){
            ZtLog.logE(StringDecoder.decode(LookupStrings.layoutIdErrorLog()), error.getErrorCode(), error.getErrorMsg());
            return -1;
        }
        try {
            // Wait up to 3 seconds for the remote side to report the layout id
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        // Whether the wait ended by countdown or by timeout, the value read here is whatever the
        // listener stored, or -1 if it has not run.
        ZtLog.log(StringDecoder.decode(LookupStrings.layoutIdResultLog()), layoutIdContain.get());
        return layoutIdContain.get();
    }

    public static View inflateView(int layoutId) {
        if (layoutId != 0) {
            try {
                // A null context or a failed inflate throws into the catch below, which logs it,
                // so the method yields null.
                Context newsPluginContext = CoreSrv.queryPluginContext(StringDecoder.decode(LookupStrings.inflatePluginName()));
                LayoutInflater layoutInflater = (LayoutInflater) newsPluginContext.getSystemService(StringDecoder.decode(LookupStrings.layoutInflaterServiceName()));
                // A null root means the view comes back unattached, without layout params from a
                // parent.
                return layoutInflater.inflate(layoutId, null);
            } catch (Exception e) {
                ZtLog.logE(StringDecoder.decode(LookupStrings.inflateErrorLog()) + e.toString());
            }
        } else {
            ZtLog.logE(StringDecoder.decode(LookupStrings.inflateInvalidIdLog()));
        }
        return null;
    }

}
